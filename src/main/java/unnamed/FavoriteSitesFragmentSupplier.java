/*
 * Kotlin Function0 that, on each invoke, returns a value from one of four static methods on
 * FavoriteSitesFragment for the stored fragment. Variants 0 to 2 choose the first three methods
 * and any other value the fourth. Nothing is cached, so each invoke calls the method again.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.FavoriteSitesFragment;

import kotlin.jvm.functions.Function0;

public final class FavoriteSitesFragmentSupplier implements Function0 {
    public final FavoriteSitesFragment fragment;
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FavoriteSitesFragment.provideFirstValue(this.fragment);
            case 1:
                return FavoriteSitesFragment.provideSecondValue(this.fragment);
            case 2:
                return FavoriteSitesFragment.provideThirdValue(this.fragment);
            default:
                return FavoriteSitesFragment.provideFourthValue(this.fragment);
        }
    }

    public FavoriteSitesFragmentSupplier(FavoriteSitesFragment favoritesitesfragment, int i) {
        variant = i;
        this.fragment = favoritesitesfragment;
    }
}
