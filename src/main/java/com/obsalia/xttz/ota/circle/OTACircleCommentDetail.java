/*
 * Shows one Moments post, read from the "circleInfo" intent extra, as the header of a RecyclerView
 * of its replies, with an input box for new comments. onCreate stores the post and sets the
 * content; onContentReady builds the header, adapter and listeners and asks for the first page.
 * loadComments requests a ten-item range with a CommentLoadCallback, and updateComments appends
 * the reply list held by ResponseAccessor and advances the page. replyUserName and replyUserId
 * carry the reply target into sendComment, which posts through ApiRequests with a
 * CommentSendCallback.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.comment.params.CommentParams;
import com.obsalia.xttz.api.moments.replylist.params.ReplyListParams;
import com.obsalia.xttz.api.moments.replylist.response.ReplyListResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.circle.adapter.CommentAdapter;
import com.obsalia.xttz.ota.share.ShareDialog;
import com.obsalia.xttz.ota.share.ShareHelper;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.divider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTACircleCommentDetail extends BaseActivity {

    Moments comment;
    private CVCircleCommentDetailHeaderView header;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    EditText inputEdit;
    private Button sendButton;

    private final int initialPage = 1;
    CommentAdapter adapter;

    List<MomentsComment> comments = new ArrayList<MomentsComment>();
    private final int pageSize = 10;
    /**
     * Zero-based index of the next page to request: reset to 0 for a reload and raised by one for
     * each page of results added.
     */
    private int page = 0;

    ShareHelper shareHelper = new ShareHelper();
    boolean loadingMore = false;
    boolean refreshing = false;

    /**
     * These hold the reply target for the next comment. clearReplyTarget clears them, leaving
     * replyUserId 0 and the name null.
     */
    String replyUserName;
    long replyUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step reads this post, including the header bind and each request, so the
        // activity needs this extra.
        this.comment = (Moments) this.getIntent().getSerializableExtra("circleInfo");
        View commentLayout = this.getLayoutInflater().inflate(R.layout.activity_otacircle_comment_detail, null);

        this.setContentLayoutView(commentLayout);

        this.setTitleAndButtonsWithBackground(getResources().getString(R.string.comment_detail_title), new DetailBackClickListener(this), new ShareClickListener(this), R.drawable.share_icon_nor);

        super.showLogo();
    }

    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);

        recyclerView = (RecyclerView) findViewById(R.id.comment_detail_recycler_view);
        // The header is bound before the adapter receives it, so it already shows the post at the
        // first layout.
        header = new CVCircleCommentDetailHeaderView(this);
        header.updateCommentDetailView(this.comment);

        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        header.setCommentOnClickListener(new KeyboardToggleListener(this));
        
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter = new CommentAdapter(this, header);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.setOnScrollListener(new LoadMoreScrollListener(this));

        //初始化页面相关控件
        inputEdit = (EditText) findViewById(R.id.comment_input);
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        sendButton = (Button) findViewById(R.id.comment_send);

        recyclerView.setOnTouchListener(new CommentTouchListener(this));
        inputEdit.setOnFocusChangeListener(new FocusChangeListener(this));
        sendButton.setOnClickListener(new SendCommentClickListener(this));

        //设置回复点击监听器
        adapter.setItemClickListener(new ReplyItemClickListener(this));
        // Starts with a reload, which sets page to 0 and fetches replies 0 to 9.
        this.loadComments(true);
    }


    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }

    void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        shareHelper.setCallback(null);
        super.onDestroy();
    }


    /**
     * A progress dialog is shown before the request. Only the text and replyId are sent, while
     * replyName goes to the callback along with them; a replyId of 0 is what clearReplyTarget
     * leaves when there is no target.
     */
    void sendComment(String commentText, String replyName, long replyId) {
        //先显示处理中
        DialogHelper.Instance().showProgressDialog();

        CommentParams commentParams = new CommentParams();
        commentParams.setMomentsId(this.comment.getMomentsId());
        commentParams.setMsg(commentText);
        commentParams.setReplyUserId(replyId);
        ApiRequests.requestCircleComment(Calendar.getInstance().getTimeInMillis(), commentParams, new CommentSendCallback(this, commentText, replyName, replyId));

    }

    /**
     * true forces the soft keyboard up and moves focus to the input; false hides it using the
     * input's window token.
     */
    void toggleKeyboard(boolean full) {
        InputMethodManager inputManager = (InputMethodManager)
                this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (full) {
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            this.inputEdit.requestFocus();
        } else {
            inputManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }


    /**
     * Asks for an inclusive range of positions from the current page: page 0 gives 0 to 9, and
     * page 2 gives 20 to 29. A reload resets the page first. The flag goes on to the callback so
     * that updateComments knows whether to clear the list.
     */
    void loadComments(boolean isLoading) {
        if (isLoading) {
            this.page = 0;
        }

        ReplyListParams commentReplyParams = new ReplyListParams();
        commentReplyParams.setMomentsId(this.comment.getMomentsId());
        commentReplyParams.setBegin(this.page * pageSize);
        commentReplyParams.setEnd((page + 1) * pageSize - 1);
        ApiRequests.requestCircleCommentList(Calendar.getInstance().getTimeInMillis(), commentReplyParams, new CommentLoadCallback(this, isLoading));
    }


    /**
     * Reads the latest reply list from ResponseAccessor, not from the callback. A reload clears
     * the list even when no results arrive. The page only advances when results are present, so a
     * missing result asks for the same range next time. The adapter gets the same list object each
     * time.
     */
    final void updateComments(boolean isLoading) {
        ReplyListResponse circleCommentListInfo = ResponseAccessor.getCircleCommentListResponseInfo();
        if (isLoading) {
            this.comments.clear();
        }
        if (circleCommentListInfo != null && circleCommentListInfo.getResults() != null) {
            this.comments.addAll(circleCommentListInfo.getResults());
            this.page++;

            this.adapter.setData(this.comments);
        }
    }

    /**
     * Also puts the hint back to the plain comment prompt.
     */
    final void clearReplyTarget() {
        replyUserName = null;
        replyUserId = 0;
        this.inputEdit.setHint("输入评论内容");
    }


    /**
     * Opens the share dialog with a ShareChannelListener for the chosen channel.
     */
    public void share() {
        ShareDialog shareDlg = new ShareDialog();

        //监听回调
        shareDlg.showShareDialog(new ShareChannelListener(this), this);
    }
}
