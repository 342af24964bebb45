/*
 * Describes one local video file: its id, path, display name, thumbnail path, duration and whether
 * it is selected. Every field is public and also has a getter/setter pair, so callers may use
 * either. Implementing Serializable lets instances be written with Java serialization.
 */
package app.shortvideo.preprocess.file;

import java.io.Serializable;

public class VideoFileInfo implements Serializable {

    public int fileId;
    public String filePath;
    public String fileName;
    public String thumbPath;
    /**
     * Neither constructor sets this, so every new instance starts unselected.
     */
    public boolean isSelected = false;
    public long duration;


    /**
     * The int duration is widened into the long field, so this constructor only takes values in
     * int range. setDuration accepts the full long range.
     */
    public VideoFileInfo(int fileId, String filePath, String fileName, String thumbPath, int duration) {
        this.fileId = fileId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.thumbPath = thumbPath;
        this.duration = duration;
    }

    /**
     * Leaves every field at its default: 0, null or false.
     */
    public VideoFileInfo() {
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "TCVideoFileInfo{" +
                "fileId=" + fileId +
                ", filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", isSelected=" + isSelected +
                ", duration=" + duration +
                '}';
    }
}
