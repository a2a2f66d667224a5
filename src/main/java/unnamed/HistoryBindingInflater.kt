/*
 * Exposes FragmentHistoryBinding.inflate as a function object taking a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.FragmentHistoryBinding

object HistoryBindingInflater: (LayoutInflater) -> FragmentHistoryBinding by FragmentHistoryBinding::inflate
