// Stand-in for gaode.zhongjh.com.common.entity.SaveStrategy (album/camera library): where camera
// captures go: the FileProvider authority that shares them, the folder, and whether the media
// library is told of them.
package gaode.zhongjh.com.common.entity;

public class SaveStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public SaveStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
