package com.obsalia.xttz.response2;

import com.obsalia.xttz.api.action.model.FriendsDynamicResponse;
import com.obsalia.xttz.a.advert.model.AdvertResponse;
import com.obsalia.xttz.version.response.VersionResponse;
import com.obsalia.xttz.battle.createroom.result.CreateRoomResult;
import com.obsalia.xttz.battle.endtime.info.EndTimeResponse;
import com.obsalia.xttz.battle.weekrank.result.WeekRankResult;
import com.obsalia.xttz.rank.result.EntryRankResult;
import com.obsalia.xttz.room.joined.result.JoinedRoomsResult;
import com.obsalia.xttz.battle.quickjoin.info.QuickJoinResponse;
import com.obsalia.xttz.battle.roominfo.result.RoomInfoResult;
import com.obsalia.xttz.battle.roomlist.result.RoomListResult;
import com.obsalia.xttz.battle.weekrank.info.WeekRankResponse;
import com.obsalia.xttz.rank.response.RankResponse;
import com.obsalia.xttz.gamerecord.result.GameRecordResult;
import com.obsalia.xttz.lottery.result.GameStatusInfo;
import com.obsalia.xttz.lottery.result.HistoryResponse;
import com.obsalia.xttz.lottery.result.WinStatistics;
import com.obsalia.xttz.lottery.result.WinInfoList;
import com.obsalia.xttz.a.info.parse.InfoParser;
import com.obsalia.xttz.invest.response.InvestModelResponse;
import com.obsalia.xttz.market.GameStats;
import com.obsalia.xttz.market.NoticeInfo;
import com.obsalia.xttz.rank.data.FriendTopRankResponse;
import com.obsalia.xttz.rank.data.TopRankResponse;
import com.obsalia.xttz.leverage.add.response.AddLeverageResponse;
import com.obsalia.xttz.leverage.coin.response.CoinResponse;
import com.obsalia.xttz.leverage.delete.response.LeverageDeleteResponse;
import com.obsalia.xttz.leverage.his.response.HisResponse;
import com.obsalia.xttz.leverage.hold.response.LeverageHoldResponse;
import com.obsalia.xttz.forward.LiveListResponse;
import com.obsalia.xttz.api.login.response.LoginResult;
import com.obsalia.xttz.message.response.MessageDetailResult;
import com.obsalia.xttz.message.response.MessageListResult;
import com.obsalia.xttz.moments.comment.response.CommentResponse;
import com.obsalia.xttz.moments.count.response.MomentsCountResponse;
import com.obsalia.xttz.api.moments.detail.response.GetMomentsResponse;
import com.obsalia.xttz.moments.list.response.MomentsListResponse;
import com.obsalia.xttz.moments.newlist.response.MomentsNewListResponse;
import com.obsalia.xttz.api.moments.replylist.response.ReplyListResponse;
import com.obsalia.xttz.rank.coins.result.CoinsRankResult;
import com.obsalia.xttz.netvalue.rank.response.NetvalueRankResponse;
import com.obsalia.xttz.rank.netvalue.result.NetvalueRankResult;
import com.obsalia.xttz.rank.scoreboard.result.ScoreboardRankResult;
import com.obsalia.xttz.app.userinfo.UserInfo;
import com.obsalia.xttz.app.richrecord.RichRecordResponse;
import com.obsalia.xttz.a.starperson.StarPersonResponse;
import com.obsalia.xttz.stock.model.StockListResponse;
import com.obsalia.xttz.stock.model.StockQueryResponse;
import com.obsalia.xttz.userstock.response.StockSupportInfo;
import com.obsalia.xttz.subscribeadd.response.SubscribeAddResponse;
import com.obsalia.xttz.subscribedesc.response.SubscribeDescResponse;
import com.obsalia.xttz.subscribelist.response.SubscribeListResponse;
import com.obsalia.xttz.taskwall.model.TaskWallResponse;
import com.obsalia.xttz.trade.response2.AddStockTradeResponse;
import com.obsalia.xttz.status.response.CancelOperationResult;
import com.obsalia.xttz.api.delStockTrade.result.DelStockTradeResponse;
import com.obsalia.xttz.api.queryStockAdded.result.QueryStockAddedResult;
import com.obsalia.xttz.friendstrade.result.FriendsStockTradeResult;
import com.obsalia.xttz.tradehistory.response.TradeHistoryResponse;
import com.obsalia.xttz.api.trade.hot.response.HotStockResult;
import com.obsalia.xttz.netvalue.response.NetValueHistoryResponse;
import com.obsalia.xttz.api.trade.permission.check.response.PermissionCheckResponse;
import com.obsalia.xttz.api.trade.permission.pay.response.PayForPermissionResult;
import com.obsalia.xttz.api.trade.permission.setting.response2.PermissionSettingResponse;
import com.obsalia.xttz.trade.recommend.response.RecommendResponse;
import com.obsalia.xttz.api.trade.stock.response.CurrentStockInfoResult;
import com.obsalia.xttz.stockaction.list.result.StockActionListResult;
import com.obsalia.xttz.trade.response.StockTradeResponse;
import com.obsalia.xttz.trade.friendrank.response.FriendRankResponse;
import com.obsalia.xttz.follow.response.FollowListResponse;
import com.obsalia.xttz.gameuser.response.GameUserInfoResponse;
import com.obsalia.xttz.moments.response.MomentsResponse;
import com.obsalia.xttz.search.response.SearchUserResponse;
import com.obsalia.xttz.util.GuessMode;

public class ResponseAccessor {

    public static LoginResult getUserLoginResponseInfo() {
        return LoginResult.instance();
    }
    
    public static FriendsDynamicResponse getFriendsDynamicResponseInfo() {
        return FriendsDynamicResponse.instance();
    }
    
    public static MessageListResult getMessageResponseInfo() {
        return MessageListResult.instance();
    }
    
    public static MessageDetailResult getMessageDetailResponseInfo() {
        return MessageDetailResult.instance();
    }
    
    public static UserInfo getUserRegisterReponseInfo() {
        return UserInfo.instance();
    }
    
    public static CurrentStockInfoResult getCurrentStockResponseInfo() {
        return CurrentStockInfoResult.instance();
    }
    
    public static HotStockResult getHotStockResponseInfo() {
        return HotStockResult.instance();
    }
    
    public static AddStockTradeResponse getAddStockTradeResponseInfo() {
        return AddStockTradeResponse.instance();
    }
    
    public static FriendsStockTradeResult getFriendStockTradeResponseInfo() {
        return FriendsStockTradeResult.instance();
    }
    
    public static RecommendResponse getStarAloneResponseInfo() {
        return RecommendResponse.instance();
    }
    
    public static FriendRankResponse getWeekFriendRankResponseInfo() {
        return FriendRankResponse.instance();
    }
    
    public static com.obsalia.xttz.trade.weekrank.response.WeekRankResponse getWeekStarRankResponseInfo() {
        return com.obsalia.xttz.trade.weekrank.response.WeekRankResponse.instance();
    }
    
    public static InvestModelResponse getInvestModelResponseInfo() {
        return InvestModelResponse.instance();
    }
    
    public static RankResponse getAllGameRankListResponseInfo() {
        return RankResponse.instance();
    }
    
    public static EntryRankResult getMyWarRankResponseInfo() {
        return EntryRankResult.instance();
    }
    
    public static GameStats getSpecifiedUserAllGanmeResponseInfo() {
        return GameStats.instance();
    }
    
    public static StockQueryResponse getStockQuotesResponseInfo() {
        return StockQueryResponse.instance();
    }
    
    public static JoinedRoomsResult getMyWarResponseInfo() {
        return JoinedRoomsResult.instance();
    }
    
    public static GameRecordResult getGameRecordResponseInfo() {
        return GameRecordResult.instance();
    }
    
    public static WinInfoList getWinInfoListResponse(){
    	return WinInfoList.instance();
    }
    
    public static StockActionListResult getMyDynamicResponseInfo() {
        return StockActionListResult.instance();
    }
    
    public static MomentsResponse getUserMomentResponseInfo() {
        return MomentsResponse.instance();
    }
    
    public static GameStatusInfo getCurrentGuessDetailInfo() {
    	return GameStatusInfo.instance();
    }
    
    public static SubscribeDescResponse getDiscribeInfoResponseInfo() {
        return SubscribeDescResponse.instance();
    }
    
    public static SubscribeAddResponse getAddSubResponseInfo() {
        return SubscribeAddResponse.instance();
    }
    
    public static TaskWallResponse getTaskWallResponseInfo() {
        return TaskWallResponse.instance();
    }
    
    public static PermissionSettingResponse getStockTradePermissionResponseInfo() {
        return PermissionSettingResponse.instance();
    }
    
    public static PayForPermissionResult getPayStockTradePermissionResponseInfo() {
        return PayForPermissionResult.instance();
    }
    
    public static TradeHistoryResponse getTradeHistoryResponseInfo() {
        return TradeHistoryResponse.instance();
    }
    
    public static SearchUserResponse getSearchUserResponseInfo() {
        return SearchUserResponse.instance();
    }
    
    public static FollowListResponse getQueryMyFriendResponseInfo() {
        return FollowListResponse.instance();
    }
    
    public static PermissionCheckResponse getCheckStockTradePermissionResponseInfo() {
        return PermissionCheckResponse.instance();
    }
    
    public static SubscribeListResponse getSubListResponseInfo() {
        return SubscribeListResponse.instance();
    }
    
    public static StockTradeResponse getStockTradeResponseInfo() {
        return StockTradeResponse.instance();
    }
    
    public static CancelOperationResult getCancelStockTradeResponseInfo() {
        return CancelOperationResult.instance();
    }
    
    public static DelStockTradeResponse getDelStockTradeResponseInfo() {
        return DelStockTradeResponse.instance();
    }
    
    public static ScoreboardRankResult getScoreboardRankListResponseInfo() {
        return ScoreboardRankResult.instance();
    }
    
    public static NetvalueRankResult getNetvalueRankListResponseInfo() {
        return NetvalueRankResult.instance();
    }
    
    public static RoomListResult getRoomListResponseInfo() {
        return RoomListResult.instance();
    }
    
    public static RoomInfoResult getRoomInfoResponseInfo() {
        return RoomInfoResult.instance();
    }
    
    public static CreateRoomResult getCreateRoomResponseInfo() {
        return CreateRoomResult.instance();
    }
    
    public static QuickJoinResponse getQuickJoinResponseInfo() {
        return QuickJoinResponse.instance();
    }
    
    public static WeekRankResult getBattleFriendWeekRankResponseInfo() {
        return WeekRankResult.instance();
    }
    
    public static WeekRankResponse getBattleWeekRankResponseInfo() {
        return WeekRankResponse.instance();
    }
    
    public static CoinsRankResult getRichRankListResponseInfo() {
        return CoinsRankResult.instance();
    }
    
    public static com.obsalia.xttz.market.UserInfo getRequestKLineSelectResponseInfo() {
        return com.obsalia.xttz.market.UserInfo.instance();
    }
    
    public static QueryStockAddedResult getFollowStockPersonResponseInfo() {
        return QueryStockAddedResult.instance();
    }
    
    public static NoticeInfo getKLineResultResponseInfo() {
        return NoticeInfo.instance();
    }
    
    public static WinStatistics getSpecifiedUserGrailGuessResponseInfo() {
        return WinStatistics.instance();
    }
    
    public static NetValueHistoryResponse getNetValueHistoryResponseInfo() {
        return NetValueHistoryResponse.instance();
    }
    
    public static AdvertResponse getAdverResponseInfo(){
    	return AdvertResponse.instance();
    }
    
    public static VersionResponse getAppVersionResponse(){
    	return VersionResponse.instance();
    }
    
    public static LiveListResponse getLiveResponseInfo(){
    	return LiveListResponse.instance();
    }
    
    public static EndTimeResponse getBattleSignUpEndTimeResponseInfo(){
    	return EndTimeResponse.instance();
    }
    
    public static GetMomentsResponse getMomentsDetailResponseInfo(){
    	return GetMomentsResponse.instance();
    }
    
    public static MomentsListResponse getCircleHomeResponseInfo(){
    	return MomentsListResponse.instance();
    }
    
    public static CommentResponse getCircleCommentDetailResponseInfo(){
    	return CommentResponse.instance();
    }
    
    public static MomentsCountResponse getCircleNewMsgCountResponseInfo(){
    	return MomentsCountResponse.instance();
    }
    
    public static MomentsNewListResponse getCircleNewMsgListResponseInfo(){
    	return MomentsNewListResponse.instance();
    }
    
    public static ReplyListResponse getCircleCommentListResponseInfo(){
    	return ReplyListResponse.instance();
    }
    
    public static NetvalueRankResponse getMonthNetValueRankListResponseInfo(){
    	return NetvalueRankResponse.instance();
    }
    
    public static HisResponse getHistoryResponseInfo(){
    	return HisResponse.instance();
    }
    
    public static HistoryResponse getHistoryTotalBySheduledsResponseInfo(){
    	return HistoryResponse.instance();
    }
    
    public static CoinResponse getLeverageCoinResponseInfo(){
    	return CoinResponse.instance();
    }
    
    public static RichRecordResponse getRichRecordResponseInfo(){
    	return RichRecordResponse.instance();
    }
    
    public static LeverageHoldResponse getHasBuyStockResponseInfo(){
    	return LeverageHoldResponse.instance();
    }
    
    public static com.obsalia.xttz.market.KlineResponse getKLineWithTimingResponseInfo(){
    	return com.obsalia.xttz.market.KlineResponse.instance();
    }
    
    public static AddLeverageResponse getBuyStockLeverageResponseInfo(){
    	return AddLeverageResponse.instance();
    }
    
    public static LeverageDeleteResponse getSellStockLeverageResponseInfo(){
    	return LeverageDeleteResponse.instance();
    }
    
    public static FriendTopRankResponse getKLineFriendTopRankResponseInfo(){
    	return FriendTopRankResponse.instance();
    }
    
    public static TopRankResponse getKLineTopRankResponseInfo(){
    	return TopRankResponse.instance();
    }
    
    public static GameUserInfoResponse getUserInfoResponse(){
    	return GameUserInfoResponse.instance();
    }
    
    public static com.obsalia.xttz.stock.kline.KlineResponse getTimeLineResponseInfo(){
    	return com.obsalia.xttz.stock.kline.KlineResponse.instance();
    }
    
    public static StockSupportInfo getStockSuportInfoResponseInfo(){
    	return StockSupportInfo.instance();
    }
    
    public static StarPersonResponse getStarPersonResponseInfo(){
    	return StarPersonResponse.instance();
    }
    
    public static String getHelpWord(GuessMode mode){
    	return InfoParser.instance().getTxt(mode);
    }
    
    public static StockListResponse getKeyGenuisResponseInfo(){
    	return StockListResponse.instance();
    }
}
