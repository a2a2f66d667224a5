/*
 * Top-level handle to the shared AppViewModel, read lazily after MyApp.onCreate sets it.
 */
@file:JvmName("MyAppKt")

package app.welvavel.hdvideo.downloader.app

val appViewModel: AppViewModel by lazy { MyApp.appViewModelInstance }
