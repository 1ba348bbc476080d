package net.evderen.gugong.data.event

// 注销账户成功事件
class DeleteUserSuccessEvent
