package com.garrobex.find.Presenter;

/**
 * Holds the view a presenter reports to.
 */
public class BasePresenter<V> {
    private V view;

    /**
     * Set this before the first request; each reply goes to the view held when it arrives.
     */
    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
