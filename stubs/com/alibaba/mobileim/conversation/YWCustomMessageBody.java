// Stand-in for Alibaba OpenIM's YWCustomMessageBody: the body of an app-defined message (JSON content and summary).
package com.alibaba.mobileim.conversation;

public class YWCustomMessageBody extends YWMessageBody {
}
