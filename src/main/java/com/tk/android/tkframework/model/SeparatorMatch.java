/*
 * A Match that also carries a label text and a flag for showing a matches button. Both are fixed
 * at construction, and the inherited match fields keep their defaults.
 */
package com.tk.android.tkframework.model;

public class SeparatorMatch extends Match {
   private String separatorText;
   private boolean showMatchesButton;

   public SeparatorMatch(String separatorText, boolean showMatchesButton) {
      this.separatorText = separatorText;
      this.showMatchesButton = showMatchesButton;
   }

   public String getSeparatorText() {
      return separatorText;
   }

   public boolean isShowMatchesButton() {
      return showMatchesButton;
   }
}
