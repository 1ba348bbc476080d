package net.evderen.gugong.data.model

/**
 * 展览详情页数据项
 */
interface ExhibitionDetailItem
