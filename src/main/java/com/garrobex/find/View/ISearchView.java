/*
 * Callback that GetSearchPresenter calls with the search reply body, which may be null.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.search.SearchOffset;

public interface ISearchView extends IBaseView {
    void onSearch(SearchOffset offset);
}
