package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.DialogVideoFoundBinding

/**
 * A Function object to inflate a [DialogVideoFoundBinding] view given a [LayoutInflater].
 */
object DialogVideoFoundInflater : (LayoutInflater) -> DialogVideoFoundBinding by (DialogVideoFoundBinding::inflate)
