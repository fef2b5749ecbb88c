/*
 * Routes clicks on drawer items to the matching screen of the activity by the item's numeric
 * identifier, then closes the drawer. Items that are not Nameable are ignored entirely and leave
 * the drawer open.
 */
package com.tk.android.tkframework;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;
import com.tk.android.tkframework.util.TKTools;

class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {
    final TKParentActivity activity;

    DrawerItemClickListener(TKParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        if (drawerItem instanceof Nameable) {

            // The checks are separate ifs, not else-ifs, but the identifiers differ, so at most
            // one branch runs; for example, identifier 10 only shows statistics. An unknown
            // identifier runs no branch and still closes the drawer.
            if (drawerItem.getIdentifier() == 1L) {
                activity.showMatchList();
            }

            if (drawerItem.getIdentifier() == 5L) {
                activity.showContacts();
            }

            if (drawerItem.getIdentifier() == 10L) {
                activity.showStatistics();
            }

            if (drawerItem.getIdentifier() == 3L) {
                activity.showSettings();
            }

            if (drawerItem.getIdentifier() == 100L) {
                activity.showRules();
            }

            if (drawerItem.getIdentifier() == 42L) {
                activity.showPremium();
            }

            if (drawerItem.getIdentifier() == 6L) {
                TKTools.shareApp(activity);
            }

            // Close the drawer.
            activity.drawer.closeDrawer();
        }
        // Returns false for every click, so the click is never reported as consumed.
        return false;
    }
}
