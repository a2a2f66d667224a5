/*
 * Exposes FragmentPrivateFolderBinding.inflate as a function object taking a LayoutInflater
 * argument.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.FragmentPrivateFolderBinding

object PrivateFolderBindingInflater : (LayoutInflater) -> FragmentPrivateFolderBinding by FragmentPrivateFolderBinding::inflate
