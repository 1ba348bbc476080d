package net.evderen.gugong.model;

/**
 * Description: 滚动条的bean，所有要实现滚动条功能的实体类都要实现这个接口
 */
public interface BaseScrollBean {
    //返回图片的地址，用于滚动显示
    String getPic_url();
}
