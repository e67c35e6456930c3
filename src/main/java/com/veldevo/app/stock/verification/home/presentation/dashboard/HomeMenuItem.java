package com.veldevo.app.stock.verification.home.presentation.dashboard;

/** One entry of the home menu. */
public final class HomeMenuItem {
    /**
     * A drawable resource id; the title also serves as the action key in HomeActionHandler.
     */
    public final int icon;
    public final String title;

    public HomeMenuItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
