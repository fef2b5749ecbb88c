package com.tk.android.tkframework.model;

public class Friend {
   private Long tkUid;
   private String tkUsername;
   private long androidContactId;

   @Override
   public boolean equals(Object o) {
      if(!(o instanceof Friend)) return super.equals(o);
      // Equality rests only on the uid, so two friends with the same uid are equal whatever their
      // username or contact id. This throws if either uid is null. hashCode rests on the uid too.
      return ((Friend)o).getTkUid().equals(getTkUid());
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(tkUid);
   }

   public long getAndroidContactId() {
      return androidContactId;
   }

   public Long getTkUid() {
      return tkUid;
   }

   public String getTkUsername() {
      return tkUsername;
   }

   public boolean isAndroidContact() {
      // Zero, the default, and any negative id both count as not linked to a phone contact.
      return androidContactId > 0;
   }

   public void setAndroidContactId(long androidContactId) {
      this.androidContactId = androidContactId;
   }

   public void setTkUid(Long tkUid) {
      this.tkUid = tkUid;
   }

   public void setTkUsername(String tkUsername) {
      this.tkUsername = tkUsername;
   }

   @Override
   public String toString() {
      return "Friend{tkUid='" + tkUid + "', tkUsername='" + tkUsername + "', androidContactId='" + androidContactId + "'}";
   }
}
