package net.evderen.gugong.data.event

// 用户登录成功事件
class UserLoginSuccessEvent
