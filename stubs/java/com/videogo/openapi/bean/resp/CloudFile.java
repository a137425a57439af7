// Stand-in for the EZ camera SDK (com.videogo): a cloud-storage recording; the tree names the type only.
package com.videogo.openapi.bean.resp;

public class CloudFile {
}
