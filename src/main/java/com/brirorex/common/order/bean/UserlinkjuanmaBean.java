package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

public class UserlinkjuanmaBean implements Serializable {
}
