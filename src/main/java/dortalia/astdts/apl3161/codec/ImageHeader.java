/*
 * Mutable settings record read by InflateDecoder: the filter type selects whether rows are
 * unfiltered, and width, bit depth and samples multiply to give the bytes per row.
 */
package dortalia.astdts.apl3161.codec;

public class ImageHeader extends HeaderBase {
    
    private int filterType;
    private int width;
    private int bitDepth;
    private int samples;
    private int colorType;

    /**
     * Filter type 1 makes InflateDecoder return inflated data as is; a row of 1 pixel, 8 bits and
     * 1 sample is 1 byte.
     */
    public ImageHeader() {
        filterType =1;
        width = 1;
        bitDepth = 8;
        samples = 1;
        colorType = 1;
    }

    
    public int getBitDepth() {
        return bitDepth;
    }


    public int getWidth() {
        return width;
    }


    public int getSamples() {
        return samples;
    }

    public int getColorType() {
        return colorType;
    }

    public int getFilterType() {
        return filterType;
    }

    
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }


    public void setColorType(int colorType) {
        this.colorType = colorType;
    }


    public void setSamples(int samples) {
        this.samples = samples;
    }


    public void setWidth(int width) {
        this.width = width;
    }


    public void setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
    }

}
