package app.welvavel.hdvideo.downloader.app

import app.welvavel.hdvideo.downloader.room.DataBaseManager
import org.koin.dsl.module

val appDBModule = module {
    // Koin keeps a single DataBaseManager and resolves its Context argument from this container.
    single { DataBaseManager.getInstance(get()) }
}
