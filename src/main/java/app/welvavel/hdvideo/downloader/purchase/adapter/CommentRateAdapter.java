/*
 * Shows purchase-screen reviews in a RecyclerView, one row per CommentRateInfo. It keeps the
 * caller's list by reference, so changes to that list appear only after the caller notifies the
 * adapter. There is a single view type, and each row is filled by CommentViewHolder.setView.
 */
package app.welvavel.hdvideo.downloader.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.purchase.model.CommentRateInfo;

import java.util.List;

public class CommentRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CommentRateInfo> commentRateInfos;

    public CommentRateAdapter(List<CommentRateInfo> commentRateInfos) {
        this.commentRateInfos = commentRateInfos;
    }

    @Override
    public int getItemCount() {
        return commentRateInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        commentViewHolder.setView(commentRateInfos.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_purchase, parent, false);
        return new CommentViewHolder(view);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        private TextView tvUser;
        private TextView tvComment;
        private ImageView ivRateStar;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvUser = itemView.findViewById(R.id.item_comment_tv_user);
            this.tvComment = itemView.findViewById(R.id.item_comment_tv_comment);
            this.ivRateStar = itemView.findViewById(R.id.item_comment_iv_rate);
        }

        /**
         * The star image is one fixed drawable for every row; rateStar is not read here.
         */
        public void setView(CommentRateInfo commentRateInfo) {
            this.tvComment.setText(commentRateInfo.getComment());
            this.tvUser.setText(commentRateInfo.getUser());
            this.ivRateStar.setImageResource(R.drawable.item_comment_ic_star);
        }
    }
}
