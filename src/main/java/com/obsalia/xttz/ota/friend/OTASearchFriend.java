/*
 * Searches users by keyword and lets the viewer follow or unfollow each result. searchUser sends
 * the typed keywords, and SearchResultCallback replaces searchResults, which SearchResultAdapter
 * reads directly for its rows. The follow and unfollow buttons call addFollow and removeFollow
 * with a row index. FollowCallback or UnfollowCallback then edits that row's relation in place.
 * Each request shows the progress dialog, and its callback hides it.
 */
package com.obsalia.xttz.ota.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.follow.params.FollowParams;
import com.obsalia.xttz.search.params.SearchUserParams;
import com.obsalia.xttz.search.response.SearchUserInfo;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTASearchFriend extends BaseActivity {
    private EditText keywordInput;
    private Button backButton;
    private ListView resultList;

    /**
     * Read by the adapter and the callbacks through their owner reference; a successful search
     * replaces this list with a new one.
     */
    List<SearchUserInfo> searchResults = new ArrayList<SearchUserInfo>();
    SearchResultAdapter resultAdapter;

    void addFollow(int index) {
        DialogHelper.Instance().showProgressDialog();

        FollowParams params = new FollowParams();
        params.setUserid(UserFacade.getUserId());
        // The index must still point into the current searchResults, since the callback updates
        // that same position.
        params.setFollowuserid(searchResults.get(index).getUserId());

        // The current time in milliseconds is passed as the request id.
        ApiRequests.requestAddFollowUser(Calendar.getInstance().getTimeInMillis(), params, new FollowCallback(this, index));
    }

    final void removeFollow(int index) {
        DialogHelper.Instance().showProgressDialog();

        FollowParams params = new FollowParams();
        params.setUserid(UserFacade.getUserId());
        params.setFollowuserid(searchResults.get(index).getUserId());

        ApiRequests.requestDelFollowUser(Calendar.getInstance().getTimeInMillis(), params, new UnfollowCallback(this, index));
    }
    
    /**
     * Wires the keyboard search action to run a search via searchUser.
     */
    private void setSearchActionListener() {
        keywordInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    final void searchUser() {
        DialogHelper.Instance().showProgressDialog();

        SearchUserParams params = new SearchUserParams();

        // The keywords are sent exactly as typed, with no trimming or empty check.
        params.setKeywords(keywordInput.getText().toString());
        ApiRequests.requestSearchUser(Calendar.getInstance().getTimeInMillis(), params, new SearchResultCallback(this));
    }
    
    @Override
    protected void onContentReady(View view) {
        super.onContentReady(view);
        backButton = (Button) view.findViewById(R.id.search_back_button);
        keywordInput = (EditText) view.findViewById(R.id.search_input);
        resultList = (ListView) view.findViewById(R.id.search_result_list);
        resultList.setOnItemClickListener(new SearchItemClickListener(this));

        // The adapter receives this activity so it can read searchResults and call addFollow and
        // removeFollow.
        resultAdapter = new SearchResultAdapter(this, this);
        resultList.setAdapter(resultAdapter);

        setSearchActionListener();
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();

        // backButton is only found in onContentReady, which must have run before this point, or
        // this call fails.
        backButton.setOnClickListener(new SearchBackListener(this));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.hideHeader();
        View content = this.getLayoutInflater().inflate(R.layout.frindlist_search, null);

        this.setContentLayoutView(content);
    }
}
