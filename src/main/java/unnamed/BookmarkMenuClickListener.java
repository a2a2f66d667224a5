/*
 * Click handler for the items of a bookmark's popup menu. Kind 0 deletes the bookmark and any
 * other kind edits it, each by calling a static BookmarkFragment method with the fragment,
 * bookmark, popup window and clicked view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import app.welvavel.hdvideo.downloader.browser.tab.bookmark.BookmarkFragment;
import app.welvavel.hdvideo.downloader.model.Bookmark;

public final class BookmarkMenuClickListener implements View.OnClickListener
{
  public final Bookmark bookmark;
  public final PopupWindow popupWindow;
  public final int kind;
  public final BookmarkFragment fragment;

  public BookmarkMenuClickListener(BookmarkFragment fragment, Bookmark bookmark, PopupWindow popupWindow, int kind)
  {
    this.kind = kind;
    this.fragment = fragment;
    this.bookmark = bookmark;
    this.popupWindow = popupWindow;
  }

  @Override
  public final void onClick(View view)
  {
    switch (kind) {
      case 0:
        BookmarkFragment.invokeDeleteBookmark(fragment, bookmark, popupWindow, view);
        break;
      default:
        BookmarkFragment.invokeEditBookmark(fragment, bookmark, popupWindow, view);
    }
  }
}
