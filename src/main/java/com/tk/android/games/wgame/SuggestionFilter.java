/*
 * Runs the wiki search for the typed text on the filter's worker thread. On publish, a non-empty
 * result list becomes the adapter's data and the adapter is notified. Empty or missing results
 * only invalidate the adapter, and its old suggestions list stays in place.
 */
package com.tk.android.games.wgame;

import android.widget.Filter;

import java.util.List;

class SuggestionFilter extends Filter {
    final SuggestionAdapter adapter;

    SuggestionFilter(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence chars) {
        FilterResults filterResults = new FilterResults();
        // Null text leaves count at 0, which sends publishResults down the invalidate path.
        if (chars != null) {
            List<SearchSuggestion> searchData = adapter.searchPages(adapter.context, chars.toString());
            filterResults.values = searchData;
            filterResults.count = searchData.size();
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (filterResults != null && filterResults.count > 0) {
            adapter.suggestions = (List<SearchSuggestion>) filterResults.values;
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
