// Stand-in for the EZ camera SDK (com.videogo): a recording on the device; the tree names the type only.
package com.videogo.remoteplayback;

public class RemoteFileInfo {
}
