package what.you.sweet;

/**
 * One tile of the quiz list: its title and image.
 */
public class Quiz {

    private String mDesc;
    private int mImageId;

    public Quiz(String desc, int imageId) {
        mDesc = desc;
        mImageId = imageId;
    }

    public String getDesc() {
        return mDesc;
    }

    public int getImageId() {
        return mImageId;
    }
}
