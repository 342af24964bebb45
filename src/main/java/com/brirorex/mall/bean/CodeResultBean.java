package com.brirorex.mall.bean;

import java.io.Serializable;

/**
 * 扫码支付成功后的返回
 */
public class CodeResultBean implements Serializable {
}
