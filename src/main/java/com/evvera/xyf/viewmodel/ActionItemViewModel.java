/*
 * Holder for a list item's title, subtitle and value text; it also keeps, in private fields, the
 * context and ProvinceListPresenter it was built with.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;

import com.evvera.xyf.presenter.ProvinceListPresenter;

public final class ActionItemViewModel {

    private Context context;
    private ProvinceListPresenter presenter;

    public String title;
    public String subtitle;
    public String value;

    public ActionItemViewModel(Context context, ProvinceListPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

}
