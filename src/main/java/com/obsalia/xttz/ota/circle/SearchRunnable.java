/*
 * Task that runs a search on the stock search screen, but only if the search field is non-empty
 * when the task executes.
 */
package com.obsalia.xttz.ota.circle;

class SearchRunnable implements Runnable {

    final OTASearchStock searchActivity;
    SearchRunnable(OTASearchStock searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void run() {

        if (searchActivity.searchEdit.getText().toString() != null && !"".equals(
                searchActivity.searchEdit.getText().toString())) {
            searchActivity.search();
        }
    }
}
