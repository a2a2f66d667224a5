/*
 * Inflates the favorite-sites fragment binding and can be passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.FragmentFavoriteSitesBinding

internal object FavoriteSitesBindingInflater : (LayoutInflater) -> FragmentFavoriteSitesBinding {
  override fun invoke(inflater: LayoutInflater): FragmentFavoriteSitesBinding =
    FragmentFavoriteSitesBinding.inflate(inflater)
}
