// Stand-in for the Polyv VOD SDK's IPolyvVideoView (com.easefun.polyvsdk.video): the player type controllers are handed.
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
}
