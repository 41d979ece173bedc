// Stands in for the LiteAV demo's DelVideoEvent: posted on EventBus when the chosen short video is deleted.
package com.tencent.liteav.demo.event;

public class DelVideoEvent {
}
