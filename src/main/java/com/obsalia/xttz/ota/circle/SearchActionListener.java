/*
 * Maps action codes from the custom search keyboard onto the stock search screen: hide, delete a
 * character, switch keyboards, search, insert text and clear.
 */
package com.obsalia.xttz.ota.circle;

import com.obsalia.xttz.view.KeyBoardActionListener;

class SearchActionListener implements KeyBoardActionListener {

    final OTASearchStock searchActivity;
    SearchActionListener(OTASearchStock searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onAction(int type, String msg) {

        // Codes 2 and 6 call switchKeyboard with false and with true. The msg argument is read
        // only by code 4, which inserts it into the field. Unknown codes do nothing.
        switch (type) {

            case 0:
                searchActivity.hideKeyboards();
                break;

            case 1:
                searchActivity.deleteChar();
                break;

            case 2:
                OTASearchStock.switchKeyboard(searchActivity, false);
                break;

            case 3:
                // Code 3 searches only when the field holds text, so an empty field never starts a
                // search.
                if (searchActivity.searchEdit.getText().toString() != null && !"".equals(
                        searchActivity.searchEdit.getText().toString())) {
                    searchActivity.search();
                }
                break;

            case 4:
                OTASearchStock.insertText(searchActivity, msg);
                break;

            case 5:
                searchActivity.clearSearch();
                break;

            case 6:
                OTASearchStock.switchKeyboard(searchActivity, true);
                break;

            default:
                break;
        }
    }
}
