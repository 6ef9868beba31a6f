package org.cocos2dx.cpp;

/**
 * Static references shared between Game, season_draw and the native side.
 */
public class CJni
{
    public static Game be_Account;
    public static season_draw be_SendFragmentation;
    public static int be_NoneAdBatch;
    public static int be_StartCorrectTraditional;
}
