/*
 * Gathers the client's server calls into static methods; each builds a new request object,
 * attaches the caller's listener id and RequestListener, attaches the caller's parameter object
 * when the method takes one, and returns the int that the object's request() call produces. The
 * class has no fields, so calls share no state here and this class imposes no order between them.
 * Parameter objects are built by the caller, and no method here checks, copies or alters them, so
 * an empty or odd field reaches the request class exactly as set. Several parameter and request
 * types share a simple name across packages, and those are written fully qualified so the right
 * class is picked. Any result content beyond the returned int is not produced by this class.
 */
package com.obsalia.xttz.net;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.action.params.ActionListParams;
import com.obsalia.xttz.api.action.request.ActionListRequest;
import com.obsalia.xttz.a.advert.AdvertRequest;
import com.obsalia.xttz.battle.createroom.params.CreateRoomParams;
import com.obsalia.xttz.battle.createroom.request.CreateRoomRequest;
import com.obsalia.xttz.battle.endtime.request.EndTimeRequest;
import com.obsalia.xttz.room.join.params.JoinRoomParams;
import com.obsalia.xttz.room.join.request.JoinRoomRequest;
import com.obsalia.xttz.room.joined.request.JoinedRoomsRequest;
import com.obsalia.xttz.battle.quickjoin.request.QuickJoinRequest;
import com.obsalia.xttz.battle.roominfo.params.RoomInfoParams;
import com.obsalia.xttz.battle.roominfo.request.RoomInfoRequest;
import com.obsalia.xttz.battle.roomlist.params.RoomListParams;
import com.obsalia.xttz.room.listbytime.RoomListByTimeRequest;
import com.obsalia.xttz.rank.params2.RankParams;
import com.obsalia.xttz.randlist.request.RandListRequest;
import com.obsalia.xttz.bet.param.BetRangeParam;
import com.obsalia.xttz.bet.param.BetRecordParam;
import com.obsalia.xttz.bet.param.UserIdParam;
import com.obsalia.xttz.a.bet.request.PlaceBetRequest;
import com.obsalia.xttz.a.bet.request.GuessingInfoRequest;
import com.obsalia.xttz.a.bet.request.HistoryTotalRequest;
import com.obsalia.xttz.a.bet.request.UserBetTotalRequest;
import com.obsalia.xttz.a.bet.request.WinInfoRequest;
import com.obsalia.xttz.a.checkcode.model.RegisterCheckCodeParams;
import com.obsalia.xttz.a.checkcode.CheckCodeRequest;
import com.obsalia.xttz.api.moments.publish.params.AddMomentsParams;
import com.obsalia.xttz.api.moments.publish.task.AddMomentsTask;
import com.obsalia.xttz.moments.comment.params.CommentParams;
import com.obsalia.xttz.api.moments.comment.task.AddMomentsReplyTask;
import com.obsalia.xttz.api.moments.detail.params.GetMomentsParams;
import com.obsalia.xttz.api.moments.detail.task.GetMomentsTask;
import com.obsalia.xttz.moments.list.params.MomentsListParams;
import com.obsalia.xttz.moments.list.request.MomentsListRequest;
import com.obsalia.xttz.moments.count.params.MomentsCountParams;
import com.obsalia.xttz.moments.count.request.MomentsCountRequest;
import com.obsalia.xttz.moments.newlist.params.MomentsNewListParams;
import com.obsalia.xttz.moments.newlist.request.MomentsNewListRequest;
import com.obsalia.xttz.api.moments.replylist.params.ReplyListParams;
import com.obsalia.xttz.api.moments.replylist.task.ReplyListTask;
import com.obsalia.xttz.moments.params2.MomentsIdParams;
import com.obsalia.xttz.moments.request.SupportRequest;
import com.obsalia.xttz.feedback.params.FeedbackParams;
import com.obsalia.xttz.feedback.submit.FeedbackRequest;
import com.obsalia.xttz.follow.params3.AddFollowParams;
import com.obsalia.xttz.follow.request2.AddFollowTask;
import com.obsalia.xttz.log.LogRequestParams;
import com.obsalia.xttz.log.SaveLogRequest;
import com.obsalia.xttz.version.request.VersionCheckTask;
import com.obsalia.xttz.home.params.VersionParams;
import com.obsalia.xttz.home.request.HomeRequest;
import com.obsalia.xttz.request.BeginEndTypeRequest;
import com.obsalia.xttz.request.FundingCodeQueryRequest;
import com.obsalia.xttz.request.FundingCodeRequest;
import com.obsalia.xttz.request.FundingItemIdRequest;
import com.obsalia.xttz.funding.request.DetailLogRequest;
import com.obsalia.xttz.funding.request.IsAllowRequest;
import com.obsalia.xttz.funding.request.PlaceCurrentOrderRequest;
import com.obsalia.xttz.funding.request.PortfolioLogRequest;
import com.obsalia.xttz.funding.request.RandomPortfolioRequest;
import com.obsalia.xttz.funding.request.RefreshFundingStatusRequest;
import com.obsalia.xttz.gamerecord.param.GameRecordParam;
import com.obsalia.xttz.gamerecord.request.GameRecordRequest;
import com.obsalia.xttz.a.info.request.TypedGuessRequest;
import com.obsalia.xttz.invest.request.ApplyForInvestModelRequest;
import com.obsalia.xttz.invest.request.GetInvestModelRequest;
import com.obsalia.xttz.game.params.GuessChallengeParams;
import com.obsalia.xttz.game.params.KlineDataParams;
import com.obsalia.xttz.game.params.StockIdParams;
import com.obsalia.xttz.game.params.UserQueryParams;
import com.obsalia.xttz.game.params.guess.BeginEndRangeParams;
import com.obsalia.xttz.game.params.guess.GuessUserParams;
import com.obsalia.xttz.net.request.HistoryTotalResultsRequester;
import com.obsalia.xttz.net.request.KlineHqRequester;
import com.obsalia.xttz.net.request.KlineRequester;
import com.obsalia.xttz.net.request.SubmitResultRequester;
import com.obsalia.xttz.net.request.rank.ChallengeRequester;
import com.obsalia.xttz.net.request.rank.FriendsTopRankRequester;
import com.obsalia.xttz.net.request.rank.TopRankRequester;
import com.obsalia.xttz.leverage.add.params.AddLeverageParams;
import com.obsalia.xttz.leverage.add.request.AddLeverageRequest;
import com.obsalia.xttz.leverage.coin.request.CoinRequest;
import com.obsalia.xttz.leverage.his.params.HisParams;
import com.obsalia.xttz.leverage.his.request.HisRequest;
import com.obsalia.xttz.leverage.hold.request.LeverageHoldRequest;
import com.obsalia.xttz.leverage.delete.params.LeverageDeleteParams;
import com.obsalia.xttz.leverage.delete.request.LeverageDeleteRequest;
import com.obsalia.xttz.live.params.LivePageParams;
import com.obsalia.xttz.api.live.request.ContentListRequest;
import com.obsalia.xttz.api.login.params.LoginParams;
import com.obsalia.xttz.api.login.request.LoginRequest;
import com.obsalia.xttz.matchcenter.param.MatchCenterParam;
import com.obsalia.xttz.matchcenter.request.MatchCenterRequest;
import com.obsalia.xttz.message.params.MessageIdParams;
import com.obsalia.xttz.message.params.MessageRangeParams;
import com.obsalia.xttz.message.request.GetMessageListTask;
import com.obsalia.xttz.message.request.GetMessageTask;
import com.obsalia.xttz.notify.request.GetNotifyTask;
import com.obsalia.xttz.bank.list.BankListRequest;
import com.obsalia.xttz.funding.dynnum.DynNumRequest;
import com.obsalia.xttz.funding.order.OrderParams;
import com.obsalia.xttz.payment.request.PayRequest;
import com.obsalia.xttz.withdrawal.params.WithdrawParams;
import com.obsalia.xttz.withdrawal.request.WithdrawRequest;
import com.obsalia.xttz.api.product.params.BeginEndIndexParams;
import com.obsalia.xttz.api.product.params.BeginEndParams;
import com.obsalia.xttz.api.product.params.InvestCountParams;
import com.obsalia.xttz.api.product.params.ProductIdParams;
import com.obsalia.xttz.api.product.params.ProductIdQueryParams;
import com.obsalia.xttz.api.product.params.ProductInvestRangeParams;
import com.obsalia.xttz.api.product.params.ProductOrderParams;
import com.obsalia.xttz.api.product.params.ProductPageParams;
import com.obsalia.xttz.api.product.request.BuyProductRequest;
import com.obsalia.xttz.api.product.request.InvestRecordRequest;
import com.obsalia.xttz.api.product.request.MyProductDetailRequest;
import com.obsalia.xttz.api.product.request.MyProductRequest;
import com.obsalia.xttz.api.product.request.OrderInfoRequest;
import com.obsalia.xttz.api.product.request.ProductHistoryRequest;
import com.obsalia.xttz.api.product.request.ProductInfoRequest;
import com.obsalia.xttz.api.product.request.ProductListRequest;
import com.obsalia.xttz.api.product.request.OperationListRequest;
import com.obsalia.xttz.topuser.request.TopUserRequest;
import com.obsalia.xttz.rank.netvalue.month.NetvalueMonthRankRequest;
import com.obsalia.xttz.api.rank.netvalue.params.NetvalueRankParams;
import com.obsalia.xttz.app.rank.RankListRequest;
import com.obsalia.xttz.rank.coins.params.CoinsRankParams;
import com.obsalia.xttz.rank.coins.request.CoinsRankRequest;
import com.obsalia.xttz.rank.scoreboard.params.ScoreboardRankParams;
import com.obsalia.xttz.rank.followed.request.FollowedRankRequest;
import com.obsalia.xttz.app.account.UserRegisterParams;
import com.obsalia.xttz.app.register.RegisterRequest;
import com.obsalia.xttz.app.coin.params.CoinRecordParams;
import com.obsalia.xttz.app.coinrecord.CoinRecordRequest;
import com.obsalia.xttz.api.signin.request.IsSigninRequest;
import com.obsalia.xttz.api.signin.request.SigninRequest;
import com.obsalia.xttz.a.recommend.RecommendUserRequest;
import com.obsalia.xttz.stock.param.AddStockParams;
import com.obsalia.xttz.stock.param.DelStockParams;
import com.obsalia.xttz.stock.param.KeywordParams;
import com.obsalia.xttz.stock.param.RealQuoteParams;
import com.obsalia.xttz.stock.request.AddStockRequest;
import com.obsalia.xttz.stock.request.DelStockRequest;
import com.obsalia.xttz.stock.request.KeywordRequest;
import com.obsalia.xttz.stock.request.RealQuoteRequest;
import com.obsalia.xttz.userstock.params.StockTypeParams;
import com.obsalia.xttz.userstock.request.SupportInfoRequest;
import com.obsalia.xttz.userstock.request.StockOperateRequest;
import com.obsalia.xttz.trade.params2.AddStockTradeRequest;
import com.obsalia.xttz.trade.request2.TradeRequest;
import com.obsalia.xttz.status.params.CancelOperationParams;
import com.obsalia.xttz.api.cancelOperation.CancelOperationRequest;
import com.obsalia.xttz.api.netvalueCoinInfo.params.NetvalueCoinInfoParams;
import com.obsalia.xttz.api.netvalueCoinInfo.NetvalueCoinInfoRequest;
import com.obsalia.xttz.api.delStockTrade.params.DelStockTradeParams;
import com.obsalia.xttz.api.delStockTrade.DelStockTradeRequest;
import com.obsalia.xttz.stockaction.detail.params.ActionDetailParams;
import com.obsalia.xttz.api.trade.action.add.task.AddActionTask;
import com.obsalia.xttz.stockaction.follow.params.FollowActionParams;
import com.obsalia.xttz.stockaction.follow.request.FollowActionListRequest;
import com.obsalia.xttz.stockaction.list.params.StockActionParams;
import com.obsalia.xttz.stockaction.list.request.StockActionListRequest;
import com.obsalia.xttz.api.trade.action.subscription.params.SubscriptionListParams;
import com.obsalia.xttz.api.trade.action.subscription.task.SubscriptionListTask;
import com.obsalia.xttz.api.queryStockAdded.params.QueryStockAddedParams;
import com.obsalia.xttz.api.queryStockAdded.QueryStockAddedRequest;
import com.obsalia.xttz.friendstrade.request.FriendsStockTradeRequest;
import com.obsalia.xttz.tradehistory.params.TradeHistoryParams;
import com.obsalia.xttz.trade.history.TradeHistoryRequest;
import com.obsalia.xttz.api.trade.hot.params.HotStockRangeParams;
import com.obsalia.xttz.hotstock.HotStockRequest;
import com.obsalia.xttz.netvalue.request.NetValueHistoryRequest;
import com.obsalia.xttz.api.trade.permission.check.params.PermissionCheckParams;
import com.obsalia.xttz.api.trade.permission.check.task.PermissionCheckTask;
import com.obsalia.xttz.api.trade.permission.setting.task.PermissionSettingTask;
import com.obsalia.xttz.api.trade.permission.user.params.UserParams;
import com.obsalia.xttz.api.trade.permission.pay.request.PayForPermissionRequest;
import com.obsalia.xttz.api.trade.permission.setting.params.PermissionSettingParams;
import com.obsalia.xttz.api.trade.permission.setting.request.PermissionSettingRequest;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.request.StockTradeRequest;
import com.obsalia.xttz.api.trade.stock.params.StockIdListParams;
import com.obsalia.xttz.api.trade.stock.request.QueryRealStockInfoRequest;
import com.obsalia.xttz.topusertrade.TopUserStockTradeRequest;
import com.obsalia.xttz.trade.friendrank.params.FriendRankParams;
import com.obsalia.xttz.trade.friendrank.fetch.FriendRankRequest;
import com.obsalia.xttz.trade.weekrank.params.WeekRankParams;
import com.obsalia.xttz.trade.weekrank.fetch.WeekRankRequest;
import com.obsalia.xttz.subscribeadd.params.SubscribeAddParams;
import com.obsalia.xttz.subscribeadd.request.SubscribeAddRequest;
import com.obsalia.xttz.subscribedesc.params.SubscribeDescParams;
import com.obsalia.xttz.subscribedesc.request.SubscribeDescRequest;
import com.obsalia.xttz.subscribelist.params.SubscribeListParams;
import com.obsalia.xttz.subscribe.SubscribeList;
import com.obsalia.xttz.task.params.TaskParams;
import com.obsalia.xttz.task.obtain.ObtainTaskRequest;
import com.obsalia.xttz.task.list.TaskListRequest;
import com.obsalia.xttz.stock.params.StockCodeRequest;
import com.obsalia.xttz.timeline.TimelineRequest;
import com.obsalia.xttz.account.GetBindAccountRequest;
import com.obsalia.xttz.bind.params.BindMobileParams;
import com.obsalia.xttz.bind.BindMobileRequest;
import com.obsalia.xttz.follow.params.FollowParams;
import com.obsalia.xttz.follow.AddFollowRequest;
import com.obsalia.xttz.follow.DelFollowRequest;
import com.obsalia.xttz.follow.params2.FollowListParams;
import com.obsalia.xttz.follow.request.FollowListRequest;
import com.obsalia.xttz.gameuser.params.GameUserInfoParams;
import com.obsalia.xttz.gameuser.request.GameUserInfoRequest;
import com.obsalia.xttz.moments.params.MomentsParams;
import com.obsalia.xttz.password.params.ModifyPasswordParams;
import com.obsalia.xttz.password.request.ModifyPasswordRequest;
import com.obsalia.xttz.search.params.SearchUserParams;
import com.obsalia.xttz.search.request.SearchUserRequest;
import com.obsalia.xttz.profile.params.UserProfileParams;
import com.obsalia.xttz.user.update.UpdateUserRequest;
import com.obsalia.xttz.product.params.ProductParams;
import com.obsalia.xttz.a.fund.FundRecordRequest;
import com.obsalia.xttz.a.fund.MyFundRequest;
import com.obsalia.xttz.util.GuessMode;

/**
 * 网络请求接口类
 */
public class ApiRequests {

    /**
     * 保存日志
     *
     * @param listenerId
     * @param params
     * @return
     */
    public static int saveLog(long listenerId, LogRequestParams params, RequestListener listener) {
        // A new SaveLogRequest is made on every call, so no earlier log call can leave state
        // behind. The listener pair goes on before the LogRequestParams, and both are in place
        // before request() runs.
        SaveLogRequest request = new SaveLogRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        // The int handed back is exactly what request() returns; this class gives it no meaning of
        // its own and does not inspect it.
        return request.request();
    }

    /**
     * Sends RegisterCheckCodeParams through CheckCodeRequest in the usual order: listener pair,
     * then parameter, then request(). Whatever the caller put in the params, such as an empty
     * phone field, reaches CheckCodeRequest as is, because nothing here looks inside them.
     */
    public static int requestAuthMessage(long listenerId, RegisterCheckCodeParams params, RequestListener listener) {
        CheckCodeRequest request = new CheckCodeRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 获取最新的App Version
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestGetAppVersion(long listenerId, RequestListener listener) {
        // VersionCheckTask takes no parameter object, so only the listener pair is attached before
        // request(). Calling this twice sends two checks, since nothing here remembers an earlier
        // result.
        VersionCheckTask task = new VersionCheckTask();
        task.setListener(listenerId, listener);
        return task.request();
    }

    /**
     * 获取消息详情
     *
     * @param listenerId
     * @param params     消息的id
     * @param listener
     * @return
     */
    public static int requestMessageDetail(long listenerId, MessageIdParams params, RequestListener listener) {
        // The MessageIdParams are attached before the listener pair here, the reverse of most
        // methods in this class; both calls still come before request(), whose int is returned.
        GetMessageTask task = new GetMessageTask();
        task.setParameter(params);
        task.setListener(listenerId, listener);
        return task.request();
    }

    /**
     * 获取消息列表
     *
     * @param listenerId
     * @param params     起始索引
     * @param listener
     * @return
     */
    public static int requestMessageList(long listenerId, MessageRangeParams params, RequestListener listener) {
        // GetMessageListTask receives the MessageRangeParams with the start index. This class
        // keeps no paging position, so any next page needs a new params object from the caller.
        GetMessageListTask task = new GetMessageListTask();
        task.setListener(listenerId, listener);
        task.setParameter(params);
        return task.request();
    }

    /**
     * 用户注册
     *
     * @param listenerId
     * @param params     用户标识，用户密码，性别，年龄，普通用户或是机构账号标识，邀请人标识(可选),选联系方式(可选)
     * @param listener
     * @return
     */
    public static int requestUserRegister(long listenerId, UserRegisterParams params, RequestListener listener) {
        // RegisterRequest carries the UserRegisterParams. Optional fields such as the inviter are
        // neither filled nor defaulted in this method, so they go out exactly as the caller set or
        // left them.
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setListener(listenerId, listener);
        registerRequest.setParameter(params);
        return registerRequest.request();
    }

    /**
     * 用户登录
     *
     * @param listenerId
     * @param params 用户标识、密码
     * @param listener
     * @return
     */
    public static int requestLogin(long listenerId, LoginParams params, RequestListener listener) {
        // LoginRequest gets the LoginParams after the listener pair. This method stores nothing
        // from the call, so anything kept after a login has to be handled outside this class, for
        // example by the listener.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setListener(listenerId, listener);
        loginRequest.setParameter(params);
        return loginRequest.request();
    }


    /**
     * Sends UserProfileParams through UpdateUserRequest; listener pair first, then the params,
     * then request(). No profile field is checked or trimmed here.
     */
    public static int requestUpdateUserInfo(long listenerId, UserProfileParams params, RequestListener listener) {
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        updateUserRequest.setListener(listenerId, listener);
        updateUserRequest.setParameter(params);
        return updateUserRequest.request();
    }

    /**
     * 获取用户信息
     *
     * @param listenerId
     * @param params     用户标识(可选，不填返回当前登录用户信息)
     * @param listener
     * @return
     */
    public static int requestGetUserInfo(long listenerId, GameUserInfoParams params, RequestListener listener) {
        // No user identifier is filled in by this method; an unset identifier reaches
        // GameUserInfoRequest unset, which is how a caller leaves the choice of user to the
        // request.
        GameUserInfoRequest gameUserInfoRequest = new GameUserInfoRequest();
        gameUserInfoRequest.setListener(listenerId, listener);
        gameUserInfoRequest.setParameter(params);
        return gameUserInfoRequest.request();
    }

    /**
     * 修改密码
     *
     * @param listenerId
     * @param params     原密码,新密码,电话
     * @param listener
     * @return
     */
    public static int requestUpdatePwd(long listenerId, ModifyPasswordParams params, RequestListener listener) {
        // ModifyPasswordRequest receives the old and new password exactly as given in
        // ModifyPasswordParams; this method does not compare them or check their format.
        ModifyPasswordRequest passwordRequest = new ModifyPasswordRequest();
        passwordRequest.setListener(listenerId, listener);
        passwordRequest.setParameter(params);
        return passwordRequest.request();
    }

    /**
     * 问题反馈
     *
     * @param listenerId
     * @param params     用户标识，反馈内容
     * @param listener
     * @return
     */
    public static int requestSubmmitFeedBack(long listenerId, FeedbackParams params, RequestListener listener) {
        // FeedbackRequest carries the FeedbackParams; an empty feedback text is not caught here
        // and is sent as built.
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setListener(listenerId, listener);
        feedbackRequest.setParameter(params);
        return feedbackRequest.request();
    }

    /**
     * 绑定手机
     *
     * @param listenerId
     * @param params     用户标识，电话
     * @param listener
     * @return
     */
    public static int requestBindMobile(long listenerId, BindMobileParams params, RequestListener listener) {
        // BindMobileRequest takes BindMobileParams; the phone number is not checked for format in
        // this method, and a repeated call sends a second request.
        BindMobileRequest bindMobileRequest = new BindMobileRequest();
        bindMobileRequest.setListener(listenerId, listener);
        bindMobileRequest.setParameter(params);
        return bindMobileRequest.request();
    }

    /**
     * 获取圈子首页的动态
     *
     * @param listenerId
     * @param params     起始索引，用户标识
     * @param listener
     * @return
     */
    public static int requestCircleHome(long listenerId, MomentsListParams params, RequestListener listener) {
        // The MomentsListRequest used here is the imported one from moments.list.request;
        // requestUserMoment uses a different class of the same simple name from moments.list, so
        // the two are not interchangeable.
        MomentsListRequest momentsListRequest = new MomentsListRequest();
        momentsListRequest.setListener(listenerId, listener);
        momentsListRequest.setParameter(params);
        return momentsListRequest.request();
    }

    /**
     * 点赞
     *
     * @param listenerId
     * @param params     动态Id
     * @param listener
     * @return
     */
    public static int requestCircleSupport(long listenerId, MomentsIdParams params, RequestListener listener) {
        // SupportRequest receives the MomentsIdParams. Calling this twice for the same moment
        // sends two requests, since nothing here remembers earlier calls.
        SupportRequest supportRequest = new SupportRequest();
        supportRequest.setListener(listenerId, listener);
        supportRequest.setParameter(params);
        return supportRequest.request();
    }

    /**
     * 获取动态的回复的列表
     *
     * @param listenerId
     * @param params     动态id，用户id，起始索引
     * @param listener
     * @return
     */
    public static int requestCircleCommentList(long listenerId, ReplyListParams params, RequestListener listener) {
        // Reading replies goes through ReplyListTask with ReplyListParams, while adding a reply
        // goes through AddMomentsReplyTask in requestCircleComment; the two calls share no object
        // here.
        ReplyListTask replyListTask = new ReplyListTask();
        replyListTask.setListener(listenerId, listener);
        replyListTask.setParameter(params);
        return replyListTask.request();
    }

    /**
     * 获取用户的动态
     *
     * @param listenerId
     * @param params     起始索引,用户标识，个数
     * @param listener
     * @return
     */
    public static int requestUserMoment(long listenerId, MomentsParams params, RequestListener listener) {
        // Written fully qualified because the imported MomentsListRequest is the
        // moments.list.request class used by requestCircleHome; this one from moments.list takes
        // MomentsParams instead of MomentsListParams.
        com.obsalia.xttz.moments.list.MomentsListRequest request = new com.obsalia.xttz.moments.list.MomentsListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 新增评论
     *
     * @param listenerId
     * @param params     内容,动态Id
     * @param listener
     * @return
     */
    public static int requestCircleComment(long listenerId, CommentParams params, RequestListener listener) {
        // Posting a reply uses AddMomentsReplyTask with CommentParams; the local variable's name
        // does not match its type, so go by the type when changing this method.
        AddMomentsReplyTask replyListTask = new AddMomentsReplyTask();
        replyListTask.setListener(listenerId, listener);
        replyListTask.setParameter(params);
        return replyListTask.request();
    }

    /**
     * 新增朋友圈
     *
     * @param listenerId
     * @param params     内容,朋友圈配图,股票表情列表，类型(1：文字，2：交易配图，3：文字配图，4：带表情文字，5：带表情文字配图)，课程编号，内容中股票数组，表情数组
     * @param listener
     * @return
     */
    public static int requestAddMoments(long listenerId, AddMomentsParams params, RequestListener listener) {
        // AddMomentsTask takes AddMomentsParams whose type field is not range-checked in this
        // method, so a value outside the listed types reaches the task unchanged.
        AddMomentsTask addMomentsTask = new AddMomentsTask();
        addMomentsTask.setListener(listenerId, listener);
        addMomentsTask.setParameter(params);
        return addMomentsTask.request();
    }

    /**
     * 查询朋友圈详情
     *
     * @param listenerId
     * @param params     朋友圈Id
     * @param listener
     * @return
     */
    public static int requestCircleMomentsDetail(long listenerId, GetMomentsParams params, RequestListener listener) {
        // GetMomentsTask is given the moment id through GetMomentsParams. The method returns only
        // the int from request(), not the moment itself.
        GetMomentsTask getMomentsTask = new GetMomentsTask();
        getMomentsTask.setListener(listenerId, listener);
        getMomentsTask.setParameter(params);
        return getMomentsTask.request();
    }

    /**
     * 获取直播列表
     *
     * @param listenerId
     * @param params     起始索引
     * @param listener
     * @return
     */
    public static int requestLiveList(long listenerId, LivePageParams params, RequestListener listener) {
        // The live list goes through ContentListRequest with LivePageParams holding the start
        // index; a new request object is made for each call.
        ContentListRequest contentListRequest = new ContentListRequest();
        contentListRequest.setListener(listenerId, listener);
        contentListRequest.setParameter(params);
        return contentListRequest.request();
    }

    /**
     * 发现
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestDiscovery(long listenerId, VersionParams params, RequestListener listener) {
        // HomeRequest serves this call and takes VersionParams; the params pass unchanged and
        // request()'s int is returned.
        HomeRequest request = new HomeRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 获取互动圈子新消息列表
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestCircleNewMsgList(long listenerId, MomentsNewListParams params, RequestListener listener) {
        // MomentsNewListRequest gets MomentsNewListParams. requestCircleNewMsgCount asks for a
        // count rather than the list; neither call depends on the other in this class.
        MomentsNewListRequest newListRequest = new MomentsNewListRequest();
        newListRequest.setListener(listenerId, listener);
        newListRequest.setParameter(params);
        return newListRequest.request();
    }

    /**
     * 获取圈子未读消息
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestCircleNewMsgCount(long listenerId, MomentsCountParams params, RequestListener listener) {
        // MomentsCountRequest takes MomentsCountParams. The unread count itself is not this
        // method's return value; only the int from request() comes back here.
        MomentsCountRequest momentsCountRequest = new MomentsCountRequest();
        momentsCountRequest.setListener(listenerId, listener);
        momentsCountRequest.setParameter(params);
        return momentsCountRequest.request();
    }

    /**
     * 周赛列表
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestBattleWeekRank(long listenerId, RequestListener listener) {
        // Written fully qualified because two other WeekRankRequest classes are in use in this
        // class: battle.weekrank.request for requestBattleFriendWeekRank and the imported
        // trade.weekrank.fetch one. This one from battle.weekrank.request2 takes no parameter
        // object.
        com.obsalia.xttz.battle.weekrank.request2.WeekRankRequest request = new com.obsalia.xttz.battle.weekrank.request2.WeekRankRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 好友周赛列表
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestBattleFriendWeekRank(long listenerId, RequestListener listener) {
        // Differs from requestBattleWeekRank only in the package of WeekRankRequest, here
        // battle.weekrank.request; swapping the two package names would send the other ranking
        // request.
        com.obsalia.xttz.battle.weekrank.request.WeekRankRequest request = new com.obsalia.xttz.battle.weekrank.request.WeekRankRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 获取比赛报名截止时间
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestGetBattleSignUpEndTime(long listenerId, RequestListener listener) {
        // EndTimeRequest takes no params, so only the listener pair is set before request().
        EndTimeRequest request = new EndTimeRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 是否绑定账户
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestGetBindAccount(long listenerId, RequestListener listener) {
        // GetBindAccountRequest is sent with no parameter object, so no account or user is chosen
        // by this method.
        GetBindAccountRequest request = new GetBindAccountRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 获取绑定的银行卡信息
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestBankList(long listenerId, RequestListener listener) {
        // BankListRequest takes no params; the int from request() is returned as is.
        BankListRequest request = new BankListRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 获取通知信息
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestGetNotifyInfo(long listenerId, RequestListener listener) {
        // A new GetNotifyTask is made per call with only the listener pair attached before
        // request().
        GetNotifyTask task = new GetNotifyTask();
        task.setListener(listenerId, listener);
        return task.request();
    }

    /**
     * 获取正在比赛中的赢金排行榜
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestGetWinInfoList(long listenerId, RequestListener listener) {
        // WinInfoRequest from a.bet.request is sent with no params; the ranking content is not
        // part of what this method returns.
        WinInfoRequest request = new WinInfoRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 快速加入比赛
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestQuickJoin(long listenerId, RequestListener listener) {
        // QuickJoinRequest carries no room choice from the caller, since no parameter is attached;
        // each call sends a new request.
        QuickJoinRequest request = new QuickJoinRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 获取比赛房间详情
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestGetRoomInfo(long listenerId, RoomInfoParams params, RequestListener listener) {
        // RoomInfoParams go on before the listener pair here, unlike requestCreateRoom and
        // requestJoinRoom; in every case both are set before request() runs.
        RoomInfoRequest request = new RoomInfoRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 创建房间
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestCreateRoom(long listenerId, CreateRoomParams params, RequestListener listener) {
        // CreateRoomRequest takes CreateRoomParams; no room setting is defaulted or validated in
        // this method.
        CreateRoomRequest request = new CreateRoomRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 加入房间
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestJoinRoom(long listenerId, JoinRoomParams params, RequestListener listener) {
        // JoinRoomRequest from room.join takes JoinRoomParams naming the room, in contrast to
        // requestQuickJoin, which sends no room choice at all.
        JoinRoomRequest request = new JoinRoomRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 获取房间列表
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestGetRoomInfoList(long listenerId, RoomListParams params, RequestListener listener) {
        // The params type comes from battle.roomlist.params while the request comes from
        // room.listbytime; a change to either class has to keep RoomListByTimeRequest accepting
        // RoomListParams.
        RoomListByTimeRequest request = new RoomListByTimeRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 我的战队
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestMyWar(long listenerId, RequestListener listener) {
        // JoinedRoomsRequest is sent with no parameter object, so no user or room is named by this
        // method.
        JoinedRoomsRequest request = new JoinedRoomsRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 我的战队排行榜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestMyWarRank(long listenerId, RankParams params, RequestListener listener) {
        // RandListRequest with RankParams is the same request type and parameter type that
        // requestGetAllGameRankList uses; the two methods build identical requests, so only the
        // RankParams the caller passes set them apart.
        RandListRequest request = new RandListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 挑战好友
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestChallengeFriend(long listenerId, GuessUserParams params, RequestListener listener) {
        // ChallengeRequester from net.request.rank takes GuessUserParams; the requester is made
        // per call and only its request() result is returned.
        ChallengeRequester requester = new ChallengeRequester();
        requester.setListener(listenerId, listener);
        requester.setParameter(params);
        return requester.request();
    }

    /**
     * 获取所有游戏的排行榜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestGetAllGameRankList(long listenerId, RankParams params, RequestListener listener) {
        // RankParams is handed over as is, with no filtering here.
        RandListRequest request = new RandListRequest();
        // The listener pair is attached before the params, matching requestMyWarRank line for
        // line.
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 获取用户的历史总成绩
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestGetUserHistoryTotalResult(long listenerId, UserQueryParams params, RequestListener listener) {
        // HistoryTotalResultsRequester takes UserQueryParams; requestGetHistoryTotalBySheduleds is
        // a separate path through HistoryTotalRequest with BetRangeParam.
        HistoryTotalResultsRequester requester = new HistoryTotalResultsRequester();
        requester.setListener(listenerId, listener);
        requester.setParameter(params);
        return requester.request();
    }

    /**
     * 查询K线选股信息
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestKLineSelectInfo(long listenerId, StockIdParams params, RequestListener listener) {
        // KlineRequester takes the StockIdParams from game.params, not the userstock.params class
        // of the same name that requestStockSuportInfo takes.
        KlineRequester requester = new KlineRequester();
        requester.setListener(listenerId, listener);
        requester.setParameter(params);
        return requester.request();
    }

    /**
     * 获取好友排行榜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestKLineFriendTopRank(long listenerId, com.obsalia.xttz.game.params.guess.BeginEndParams params, RequestListener listener) {
        // BeginEndParams (game.params.guess) is passed through; its range is not validated here.
        FriendsTopRankRequester requester = new FriendsTopRankRequester();
        // The fully qualified type is needed because the imported BeginEndParams is the
        // api.product.params class used by requestProductHistory.
        requester.setListener(listenerId, listener);
        requester.setParameter(params);
        return requester.request();
    }

    /**
     * 竞猜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestSubmitKLineResult(long listenerId, GuessChallengeParams params, RequestListener listener) {
        // SubmitResultRequester sends the GuessChallengeParams; each call submits anew, as no
        // earlier submission is tracked here.
        SubmitResultRequester requester = new SubmitResultRequester();
        requester.setListener(listenerId, listener);
        requester.setParameter(params);
        return requester.request();
    }

    /**
     * 查看猜单个股票的信息
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestKLineWithTimingUnitInfo(long listenerId, KlineDataParams params, RequestListener listener) {
        // KlineHqRequester takes KlineDataParams; this path shares no object with the
        // KlineRequester call in requestKLineSelectInfo.
        KlineHqRequester requester = new KlineHqRequester();
        requester.setListener(listenerId, listener);
        requester.setParameter(params);
        return requester.request();
    }

    /**
     * 查看K线比赛排名情况
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestKLineTopRank(long listenerId, BeginEndRangeParams params, RequestListener listener) {
        // TopRankRequester takes BeginEndRangeParams, while the friends ranking above takes
        // BeginEndParams, so a params object built for one of the two rank calls does not fit the
        // other.
        TopRankRequester requester = new TopRankRequester();
        requester.setListener(listenerId, listener);
        requester.setParameter(params);
        return requester.request();
    }

    /**
     * Passes WithdrawParams (withdraw.params) to DynNumRequest with the usual listener, parameter,
     * request() order and no checks of its own.
     */
    public static int requestDynNum(long listenerId, com.obsalia.xttz.withdraw.params.WithdrawParams params, RequestListener listener) {
        // The withdraw.params WithdrawParams here is a different class from the imported
        // withdrawal.params WithdrawParams taken by requestWithdraw, which is why it is written
        // fully qualified.
        DynNumRequest request = new DynNumRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * RandomPortfolioRequest from the funding package takes no params; only the listener pair is
     * attached before request().
     */
    public static int requestRandomFinancing(long listenerId, RequestListener listener) {
        RandomPortfolioRequest request = new RandomPortfolioRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 购买
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestPay(long listenerId, OrderParams params, RequestListener listener) {
        // PayRequest takes OrderParams from funding.order; the order content is sent as built,
        // with no amount check in this method.
        PayRequest request = new PayRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 获取所有好友的动态
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestFriendsDynamic(long listenerId, ActionListParams params, RequestListener listener) {
        // ActionListRequest from api.action takes ActionListParams; requestFriendDynamic, despite
        // the similar name, uses FollowActionListRequest, so the two send different requests.
        ActionListRequest request = new ActionListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 好友股票交易动态
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestFriendStockTrade(long listenerId, RequestListener listener) {
        // FriendsStockTradeRequest is sent with no params and a fresh object per call.
        FriendsStockTradeRequest request = new FriendsStockTradeRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 提取现金
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestWithdraw(long listenerId, WithdrawParams params, RequestListener listener) {
        // WithdrawParams from withdrawal.params are set before the listener pair; no amount or
        // account check happens in this method.
        WithdrawRequest request = new WithdrawRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * Sends a stock trade. Its parameter type is a class named AddStockTradeRequest, used here
     * purely as the parameter object for TradeRequest, and it is set before the listener.
     */
    public static int requestAddStockTrade(long listenerId, AddStockTradeRequest params, RequestListener listener) {
        // The task is a TradeRequest from trade.request2; reading trades back is a separate
        // StockTradeRequest in requestQueryStockTrade.
        TradeRequest task = new TradeRequest();
        task.setParameter(params);
        task.setListener(listenerId, listener);
        return task.request();
    }

    /**
     * Sends DelStockTradeParams through DelStockTradeRequest, parameter first and listener second;
     * requestCancelStockTrade is a separate call with its own request type.
     */
    public static int requestDelStockTrade(long listenerId, DelStockTradeParams params, RequestListener listener) {
        DelStockTradeRequest request = new DelStockTradeRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * Uses CancelOperationRequest from api.cancelOperation with CancelOperationParams from
     * status.params; the request and its params come from different packages.
     */
    public static int requestCancelStockTrade(long listenerId, CancelOperationParams params, RequestListener listener) {

        CancelOperationRequest request = new CancelOperationRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);

        return request.request();
    }

    /**
     * StockTradeRequest from trade.request takes StockTradeParams from trade.params, and here the
     * listener goes on first.
     */
    public static int requestQueryStockTrade(long listenerId, StockTradeParams params, RequestListener listener) {

        StockTradeRequest request = new StockTradeRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);

        return request.request();
    }


    /**
     * QueryRealStockInfoRequest takes StockIdListParams; an empty id list is passed on as is,
     * since nothing here looks at its size.
     */
    public static int requestQueryCurrentStockInfo(long listenerId, StockIdListParams params, RequestListener listener) {

        QueryRealStockInfoRequest request = new QueryRealStockInfoRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);

        return request.request();
    }


    /**
     * UserIdParams (netvalue.params) is handed over without changes.
     */
    public static int requestQueryNetValueHistoryInfo(long listenerId, com.obsalia.xttz.netvalue.params.UserIdParams params, RequestListener listener) {
        // Fully qualified because invest.params has its own UserIdParams, which
        // requestGetInvestModel takes; the two are not interchangeable.
        NetValueHistoryRequest request = new NetValueHistoryRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * TradeHistoryRequest from trade.history takes TradeHistoryParams from tradehistory.params,
     * with the listener attached first.
     */
    public static int requestQueryTradeHistoryInfo(long listenerId, TradeHistoryParams params, RequestListener listener) {
        TradeHistoryRequest request = new TradeHistoryRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();

    }

    /**
     * RecommendUserRequest takes no params, so which users come back is not chosen by this method.
     */
    public static int requestStarPerson(long listenerId, RequestListener listener) {

        RecommendUserRequest request = new RecommendUserRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 获取帮助说明
     *
     * @param gameMode 游戏类型
     * @return
     */
    public static int requestGetHelpWord(long listenerId, GuessMode gameMode, RequestListener listener) {

        // TypedGuessRequest gets no setParameter call; the GuessMode goes in through setType after
        // the listener pair, so one request class serves every game mode the caller passes.
        TypedGuessRequest request = new TypedGuessRequest();
        request.setListener(listenerId, listener);
        request.setType(gameMode);

        return request.request();
    }

    /**
     * FollowActionListRequest with FollowActionParams; requestFriendsDynamic is the separate
     * ActionListRequest path.
     */
    public static int requestFriendDynamic(long listenerId, FollowActionParams params, RequestListener listener) {

        FollowActionListRequest request = new FollowActionListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();

    }

    /**
     * StockActionListRequest takes StockActionParams, attached after the listener pair and before
     * request().
     */
    public static int requestMyDynamic(long listenerId, StockActionParams params, RequestListener listener) {

        StockActionListRequest request = new StockActionListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);

        return request.request();
    }

    /**
     * ActionDetailParams goes through as is.
     */
    public static int requestMyDynamicComment(long listenerId, ActionDetailParams params, RequestListener listener) {
        // The task is AddActionTask from api.trade.action.add even though the params type is
        // ActionDetailParams from stockaction.detail; what is done with them is up to the task.
        AddActionTask request = new AddActionTask();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * SubscriptionListParams is handed to SubscriptionListTask without changes.
     */
    public static int requestMySubDynamic(long listenerId, SubscriptionListParams params, RequestListener listener) {
        // A new SubscriptionListTask is built per call, and the int from its request() is
        // returned.
        SubscriptionListTask request = new SubscriptionListTask();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * QueryStockAddedRequest takes QueryStockAddedParams; only request()'s int comes back from
     * this method.
     */
    public static int requestFollowStockPerson(long listenerId, QueryStockAddedParams params, RequestListener listener) {
        QueryStockAddedRequest request = new QueryStockAddedRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * Uses the imported WeekRankRequest from trade.weekrank.fetch with WeekRankParams, not either
     * battle.weekrank class used by the battle rank methods above.
     */
    public static int requestStockTradeWeekStarRank(long listenerId, WeekRankParams params, RequestListener listener) {
        WeekRankRequest request = new WeekRankRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * FriendRankRequest from trade.friendrank.fetch takes FriendRankParams from
     * trade.friendrank.params.
     */
    public static int requestStockTradeWeekFriendRank(long listenerId, FriendRankParams params, RequestListener listener) {
        FriendRankRequest request = new FriendRankRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * OrderInfoRequest takes InvestCountParams from api.product.params; listener first, then
     * params, then request().
     */
    public static int requestGetOrderInfo(long listenerId, InvestCountParams params, RequestListener listener) {

        OrderInfoRequest request = new OrderInfoRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();

    }


    /**
     * KeywordRequest takes KeywordParams; every call sends a request, so a caller searching on
     * each keystroke sends one per keystroke, as nothing here delays or merges calls.
     */
    public static int requestKeyGenuis(long listenerId, KeywordParams params, RequestListener listener) {

        KeywordRequest request = new KeywordRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);


        return request.request();

    }

    /**
     * AddStockRequest takes AddStockParams; adding the same stock twice sends two requests, since
     * nothing here checks for duplicates.
     */
    public static int requestAddStock(long listenerId, AddStockParams params, RequestListener listener) {
        AddStockRequest request = new AddStockRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();

    }

    /**
     * DelStockRequest takes DelStockParams, built and sent the same way as requestAddStock.
     */
    public static int requestDelStock(long listenerId, DelStockParams params, RequestListener listener) {
        DelStockRequest request = new DelStockRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * RealQuoteRequest takes RealQuoteParams; quotes are not cached here, so each call asks again.
     */
    public static int requestQueryStockQuotes(long listenerId, RealQuoteParams params, RequestListener listener) {
        RealQuoteRequest request = new RealQuoteRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * ProductInvestRangeParams goes to OperationListRequest without range checks.
     */
    public static int requestTraderRecord(long listenerId, ProductInvestRangeParams params, RequestListener listener) {
        // OperationListRequest comes from api.product.request even though the method is about
        // trade records.
        OperationListRequest request = new OperationListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 交易纪录
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestTransactionRecord(long listenerId, ProductParams params, RequestListener listener) {
        // FundRecordRequest from a.fund takes ProductParams from product.params.
        FundRecordRequest request = new FundRecordRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询用户钱包信息
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestWallet(long listenerId, RequestListener listener) {
        // MyFundRequest, also from a.fund, takes no params; only the listener pair is set.
        MyFundRequest request = new MyFundRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 应用广告
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestGetAdverInfo(long listenerId, RequestListener listener) {
        // AdvertRequest is sent with no params and a new object per call.
        AdvertRequest request = new AdvertRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 获取产品列表
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestProductRoom(long listenerId, RequestListener listener) {
        // ProductListRequest takes no params, so no page or range is requested by this method.
        ProductListRequest request = new ProductListRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 投资
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestBuyProduct(long listenerId, ProductOrderParams params, RequestListener listener) {
        // BuyProductRequest takes ProductOrderParams; no amount is checked in this method.
        BuyProductRequest request = new BuyProductRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询众筹详情
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestCrowdfundingDetail(long listenerId, ProductIdParams params, RequestListener listener) {
        // ProductInfoRequest takes ProductIdParams; requestGetMyProductDetail uses a different id
        // type, ProductIdQueryParams.
        ProductInfoRequest request = new ProductInfoRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询我的基金
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestProductMine(long listenerId, BeginEndIndexParams params, RequestListener listener) {
        // MyProductRequest takes BeginEndIndexParams from api.product.params.
        MyProductRequest request = new MyProductRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询产品历史
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestProductHistory(long listenerId, BeginEndParams params, RequestListener listener) {
        // ProductHistoryRequest takes the imported api.product.params BeginEndParams, not the
        // game.params.guess class of the same name.
        ProductHistoryRequest request = new ProductHistoryRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询基金的交易详情
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestGetMyProductDetail(long listenerId, ProductIdQueryParams params, RequestListener listener) {
        // MyProductDetailRequest takes ProductIdQueryParams, a different type from the
        // ProductIdParams used by requestCrowdfundingDetail.
        MyProductDetailRequest request = new MyProductDetailRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询我的基金的所有交易记录
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestProductInvestRecord(long listenerId, ProductPageParams params, RequestListener listener) {
        // InvestRecordRequest takes ProductPageParams; any paging lives in the params, as none is
        // kept here.
        InvestRecordRequest request = new InvestRecordRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 得到用户投资的模型风险
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestGetInvestModel(long listenerId, com.obsalia.xttz.invest.params.UserIdParams params, RequestListener listener) {
        // UserIdParams (invest.params) goes through unchanged.
        GetInvestModelRequest request = new GetInvestModelRequest();
        // Listener before params; the fully qualified type keeps it apart from the netvalue.params
        // UserIdParams used by requestQueryNetValueHistoryInfo.
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 提交申请对应的投资模型风险
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int applyInvest(long listenerId, RequestListener listener) {
        // ApplyForInvestModelRequest takes no params, so nothing about the application is set by
        // this method; only the listener pair is attached.
        ApplyForInvestModelRequest request = new ApplyForInvestModelRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 获取股票的分时信息
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestTimeLine(long listenerId, StockCodeRequest params, RequestListener listener) {
        // TimelineRequest takes a StockCodeRequest object as its parameter; here it is only handed
        // to setParameter, not sent on its own.
        TimelineRequest request = new TimelineRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * Places a guess through PlaceBetRequest. Each call sends a new request, and
     * BetRecordParam is not checked here.
     */
    public static int requestBetGrailGuess(long listenerId, BetRecordParam params, RequestListener listener) {
        // PlaceBetRequest from a.bet.request; the listener is attached before the params.
        PlaceBetRequest request = new PlaceBetRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * Sends GuessingInfoRequest with no params, listener pair only, and returns request()'s int.
     */
    public static int requestCurrentGuessDetailInfo(long listenerId, RequestListener listener) {
        GuessingInfoRequest request = new GuessingInfoRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * HistoryTotalRequest from a.bet.request takes BetRangeParam; the range is not checked here.
     */
    public static int requestGetHistoryTotalBySheduleds(long listenerId, BetRangeParam params, RequestListener listener) {
        HistoryTotalRequest request = new HistoryTotalRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * UserIdParam names the user whose guess detail is fetched and is passed on unchanged.
     */
    public static int requestGetSpecifiedUserGrailGuessDetailInfo(long listenerId, UserIdParam params, RequestListener listener) {
        // UserBetTotalRequest receives the listener pair before the params, then request() runs.
        UserBetTotalRequest request = new UserBetTotalRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询是否允许
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestIsAllow(long listenerId, RequestListener listener) {
        // IsAllowRequest from funding takes no params; the answer is not stored by this class.
        IsAllowRequest request = new IsAllowRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 签到
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestSign(long listenerId, RequestListener listener) {
        // SigninRequest takes no params; signing in twice sends two requests, as requestIsSign is
        // not consulted here.
        SigninRequest request = new SigninRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 是否已经签到
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestIsSign(long listenerId, RequestListener listener) {
        // IsSigninRequest takes no params and shares no state with requestSign.
        IsSigninRequest request = new IsSigninRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 下单
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestPlaceOrder(long listenerId, FundingItemIdRequest params, RequestListener listener) {
        // PlaceCurrentOrderRequest takes a FundingItemIdRequest as its parameter, set before the
        // listener pair.
        PlaceCurrentOrderRequest request = new PlaceCurrentOrderRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 申购记录
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestFinancingRecord(long listenerId, BeginEndTypeRequest params, RequestListener listener) {
        // PortfolioLogRequest takes a BeginEndTypeRequest as its parameter, also set before the
        // listener pair.
        PortfolioLogRequest request = new PortfolioLogRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 申购详情
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestFinancingDetail(long listenerId, FundingCodeRequest params, RequestListener listener) {
        // DetailLogRequest takes FundingCodeRequest from the request package.
        DetailLogRequest request = new DetailLogRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 刷新基金状态
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestFinancingRefreshStatus(long listenerId, FundingCodeQueryRequest params, RequestListener listener) {
        // RefreshFundingStatusRequest takes FundingCodeQueryRequest, a different type from the
        // FundingCodeRequest used by requestFinancingDetail.
        RefreshFundingStatusRequest request = new RefreshFundingStatusRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 获取净值排行榜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryNetvalueRankList(long listenerId, NetvalueRankParams params, RequestListener listener) {
        // RankListRequest from app.rank takes NetvalueRankParams from api.rank.netvalue.params;
        // the month ranking below takes a different class of the same name.
        RankListRequest request = new RankListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 获取金币排行榜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryRichRankList(long listenerId, CoinsRankParams params, RequestListener listener) {
        // CoinsRankRequest takes CoinsRankParams from rank.coins.params.
        CoinsRankRequest request = new CoinsRankRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询我的好友
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryMyFriend(long listenerId, FollowListParams params, RequestListener listener) {
        // FollowListRequest takes FollowListParams from follow.params2.
        FollowListRequest request = new FollowListRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 查询金币记录
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryRichRecord(long listenerId, CoinRecordParams params, RequestListener listener) {
        // Uses the imported CoinRecordRequest from app.coinrecord; requestCoinRecord uses the
        // leverage.coinrecord.request class of the same name.
        CoinRecordRequest request = new CoinRecordRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 搜索用户
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestSearchUser(long listenerId, SearchUserParams params, RequestListener listener) {
        // SearchUserRequest takes SearchUserParams; an empty search term is not stopped here.
        SearchUserRequest request = new SearchUserRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 获取累进排行榜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryScoreboardRankList(long listenerId, ScoreboardRankParams params, RequestListener listener) {
        // ScoreboardRankParams go to FollowedRankRequest from rank.followed, so the params and the
        // request come from different packages.
        FollowedRankRequest request = new FollowedRankRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 月收益的排行榜
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryMonthNetvalueRankList(long listenerId, com.obsalia.xttz.netvalue.params2.NetvalueRankParams params, RequestListener listener) {
        // NetvalueRankParams (netvalue.params2) is passed to NetvalueMonthRankRequest as is.
        NetvalueMonthRankRequest request = new NetvalueMonthRankRequest();
        // Listener before params; the fully qualified params type keeps it apart from the imported
        // NetvalueRankParams used by requestQueryNetvalueRankList.
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 随机获取用户
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestQueryRandomUser(long listenerId, RequestListener listener) {

        // TopUserRequest is sent with no params, so nothing here limits how many users come back.
        TopUserRequest request = new TopUserRequest();
        request.setListener(listenerId, listener);
        return request.request();

    }

    /**
     * 添加关注
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestAddFollowUser(long listenerId, FollowParams params, RequestListener listener) {
        // AddFollowRequest from follow takes FollowParams; requestAddFollowAll is a separate path
        // through AddFollowTask with AddFollowParams.
        AddFollowRequest request = new AddFollowRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 查询热门股票
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryHotStock(long listenerId, HotStockRangeParams params, RequestListener listener) {
        // HotStockRequest takes HotStockRangeParams, attached before the listener pair.
        HotStockRequest request = new HotStockRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }


    /**
     * 取消关注
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestDelFollowUser(long listenerId, FollowParams params, RequestListener listener) {
        // DelFollowRequest takes the same FollowParams type as requestAddFollowUser, so one params
        // object built for a user fits either call.
        DelFollowRequest request = new DelFollowRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 设置达人
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestSetStockTradePermission(long listenerId, PermissionSettingParams params, RequestListener listener) {

        // PermissionSettingRequest from setting.request is used here, while
        // requestGetStockTradePermission uses PermissionSettingTask from setting.task; the two are
        // different classes.
        PermissionSettingRequest request = new PermissionSettingRequest();

        request.setListener(listenerId, listener);
        request.setParameter(params);

        return request.request();
    }

    /**
     * 购买达人
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestPayStockTradePermission(long listenerId, UserParams params, RequestListener listener) {
        // PayForPermissionRequest takes UserParams from api.trade.permission.user.params; no
        // payment check happens in this method.
        PayForPermissionRequest request = new PayForPermissionRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 检查达人权限
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestCheckStockTradePermission(long listenerId, PermissionCheckParams params, RequestListener listener) {
        // PermissionCheckTask takes PermissionCheckParams; the task is made per call and its
        // request() int returned.
        PermissionCheckTask task = new PermissionCheckTask();
        task.setListener(listenerId, listener);
        task.setParameter(params);
        return task.request();
    }

    /**
     * 获取达人权限设置
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestGetStockTradePermission(long listenerId, RequestListener listener) {
        // PermissionSettingTask takes no params, unlike PermissionSettingRequest in
        // requestSetStockTradePermission.
        PermissionSettingTask task = new PermissionSettingTask();
        task.setListener(listenerId, listener);
        return task.request();
    }

    /**
     * 获取任务墙信息
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestTaskWallInfo(long listenerId, RequestListener listener) {
        // TaskListRequest takes no params; only the listener pair is set.
        TaskListRequest request = new TaskListRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 提交任务
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestObtainTask(long listenerId, TaskParams params, RequestListener listener) {
        // ObtainTaskRequest takes TaskParams; a repeated call sends a second request.
        ObtainTaskRequest request = new ObtainTaskRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 获得炒股大赛的情况
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryGameRecord(long listenerId, GameRecordParam params, RequestListener listener) {
        // GameRecordRequest takes GameRecordParam from gamerecord.param.
        GameRecordRequest request = new GameRecordRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 股神总冠军周赛
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestStarAlone(long listenerId, RequestListener listener) {
        // TopUserStockTradeRequest takes no params and a new object per call.
        TopUserStockTradeRequest request = new TopUserStockTradeRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 新增订阅
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestAddSub(long listenerId, SubscribeAddParams params, RequestListener listener) {
        // SubscribeAddRequest takes SubscribeAddParams; subscribing twice sends two requests.
        SubscribeAddRequest request = new SubscribeAddRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 获取订阅列表
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestSubList(long listenerId, SubscribeListParams params, RequestListener listener) {
        // The request class is SubscribeList from the subscribe package, with SubscribeListParams
        // from subscribelist.params.
        SubscribeList request = new SubscribeList();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 订阅详情
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestDiscribeInfo(long listenerId, SubscribeDescParams params, RequestListener listener) {
        // SubscribeDescRequest takes SubscribeDescParams from subscribedesc.params.
        SubscribeDescRequest request = new SubscribeDescRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * Sends AddFollowParams to AddFollowTask with a new request per call and no checks here.
     */
    public static int requestAddFollowAll(long listenerId, AddFollowParams params, RequestListener listener) {
        // AddFollowTask from follow.request2, unlike AddFollowRequest in requestAddFollowUser.
        AddFollowTask request = new AddFollowTask();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }


    /**
     * 查询杠杆金币
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestQueryLeverageCoin(long listenerId, RequestListener listener) {
        // CoinRequest from leverage.coin takes no params; only the listener pair is set.
        CoinRequest request = new CoinRequest();
        request.setListener(listenerId, listener);

        return request.request();
    }

    /**
     * 查询已持有的杠杆股票
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestQueryHasBuyStock(long listenerId, RequestListener listener) {
        // LeverageHoldRequest takes no params.
        LeverageHoldRequest request = new LeverageHoldRequest();
        request.setListener(listenerId, listener);
        return request.request();
    }


    /**
     * 杠杆历史
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestHistory(long listenerId, HisParams params, RequestListener listener) {
        // HisRequest takes HisParams, set before the listener pair.
        HisRequest request = new HisRequest();
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 金币收益
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestCoinProfitStockTrade(long listenerId, NetvalueCoinInfoParams params, RequestListener listener) {
        // NetvalueCoinInfoRequest from api.netvalueCoinInfo is built for this call only.
        NetvalueCoinInfoRequest request = new NetvalueCoinInfoRequest();
        // The parameter is set before the listener. NetvalueCoinInfoParams goes to
        // NetvalueCoinInfoRequest.
        request.setParameter(params);
        request.setListener(listenerId, listener);
        return request.request();
    }

    /**
     * 购买杠杆
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestBuyStockLeverage(long listenerId, AddLeverageParams params, RequestListener listener) {
        // AddLeverageRequest takes AddLeverageParams; no amount is checked here.
        AddLeverageRequest request = new AddLeverageRequest();

        request.setListener(listenerId, listener);
        request.setParameter(params);

        return request.request();
    }


    /**
     * 卖出杠杆
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestSellStockLeverage(long listenerId, LeverageDeleteParams params, RequestListener listener) {
        // LeverageDeleteRequest takes LeverageDeleteParams and is sent the same way as
        // requestBuyStockLeverage.
        LeverageDeleteRequest request = new LeverageDeleteRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 杠杆金币记录
     *
     * @param listenerId
     * @param listener
     * @return
     */
    public static int requestCoinRecord(long listenerId, RequestListener listener) {
        // Fully qualified because the imported CoinRecordRequest is the app.coinrecord class used
        // by requestQueryRichRecord; this leverage one takes no params.
        com.obsalia.xttz.leverage.coinrecord.request.CoinRecordRequest request = new com.obsalia.xttz.leverage.coinrecord.request.CoinRecordRequest();
        request.setListener(listenerId, listener);

        return request.request();
    }

    /**
     * 支持股票
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestStockSuport(long listenerId, StockTypeParams params, RequestListener listener) {
        // StockOperateRequest takes StockTypeParams from userstock.params.
        StockOperateRequest request = new StockOperateRequest();

        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 获取股票支持信息
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestStockSuportInfo(long listenerId, com.obsalia.xttz.userstock.params.StockIdParams params, RequestListener listener) {
        // StockIdParams (userstock.params) is handed to SupportInfoRequest unchanged.
        SupportInfoRequest request = new SupportInfoRequest();
        // Written fully qualified since game.params also has a StockIdParams, taken by
        // requestKLineSelectInfo.
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }

    /**
     * 查询比赛房间
     *
     * @param listenerId
     * @param params
     * @param listener
     * @return
     */
    public static int requestQueryGameRoom(long listenerId, MatchCenterParam params, RequestListener listener) {
        // MatchCenterRequest takes MatchCenterParam; listener first, then params, then request().
        MatchCenterRequest request = new MatchCenterRequest();
        request.setListener(listenerId, listener);
        request.setParameter(params);
        return request.request();
    }
}
