package com.brirorex.common.index.bean;

import java.io.Serializable;

/**
 * 首页数据里附带的默认地址；页面不读取其中的字段
 */
public class Defauladdress implements Serializable {
}
