/*
 * Plain data holder for one game record entry, the element type of GameRecordResult's record list,
 * carrying a bonus, a time, an activity type and a battle state.
 */
package com.obsalia.xttz.gamerecord.result;

import com.obsalia.xttz.util.ActivityType;
import com.obsalia.xttz.util.BattleState;

public class GameRecordInfo {

    private int bonus = 0;
    private long time = 0;
    /**
     * Type and status start at their Default constants rather than null, so an entry whose reply
     * omits them still reads as a non-null enum.
     */
    private ActivityType type = ActivityType.Default;
    private BattleState status = BattleState.Default;

    public GameRecordInfo() {
    }

    public int getBonus() {
        return bonus;
    }

    public BattleState getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public ActivityType getType() {
        return type;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setStatus(BattleState status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(ActivityType type) {
        this.type = type;
    }
}
