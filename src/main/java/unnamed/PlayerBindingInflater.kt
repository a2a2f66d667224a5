/*
 * Exposes ActivityPlayerBinding.inflate as a function object taking a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.ActivityPlayerBinding

object PlayerBindingInflater: (LayoutInflater) -> ActivityPlayerBinding by ActivityPlayerBinding::inflate
