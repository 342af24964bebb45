/*
 * Subclasses the push SDK's PushService without adding or overriding any behavior.
 */
package cn.ralnoRex.service;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
