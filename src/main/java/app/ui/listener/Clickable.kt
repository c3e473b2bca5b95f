package app.ui.listener

/**
 * 标记接口
 */

interface Clickable
