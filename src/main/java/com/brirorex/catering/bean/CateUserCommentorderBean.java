package com.brirorex.catering.bean;

import java.io.Serializable;

/**
 * 订单评论
 */

public class CateUserCommentorderBean implements Serializable {
}
