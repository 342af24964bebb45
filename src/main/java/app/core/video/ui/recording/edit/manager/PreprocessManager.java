package app.core.video.ui.recording.edit.manager;

/**
 * Remembers the recorded or picked video the preprocessing step handed to the editor, until the
 * editor is done with it.
 */
public class PreprocessManager {

    public static PreprocessManager instance;

    public String videoPath;
    public String coverPath;
    public String musicId;

    public static synchronized PreprocessManager getInstance() {
        if (instance == null) {
            instance = new PreprocessManager();
        }
        return instance;
    }

    public void set(String videoPath, String coverPath, String musicId) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.musicId = musicId;
    }

    public void release() {
        videoPath = null;
        coverPath = null;
        musicId = null;
    }
}
