package app.resources;

/** Style ids by name. */
public final class AppResourceStyles {
    public static final int sqip_Theme_BuyerVerification = app.main.R.style.sqip_Theme_BuyerVerification;
}
