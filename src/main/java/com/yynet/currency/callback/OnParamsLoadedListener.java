package com.yynet.currency.callback;

/**
 * Called on a background thread once a load of the online params is over.
 */
public interface OnParamsLoadedListener {
    void onParamsLoaded();
}
