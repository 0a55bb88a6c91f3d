/*
 * Single-method callback that an owner implements to handle a close click.
 */
package com.lanvitro.world.team_02;

public interface PhotoDelegate {

    void onClickClose();

}
