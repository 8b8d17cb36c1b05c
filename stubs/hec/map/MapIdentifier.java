// Stand-in for the map framework's map identifier: the background flag and the display record.
package hec.map;

public class MapIdentifier
{
    private boolean _isBackground;
    private GlyphDataRecord _glyphDataRecord;

    public void setIsBackground(boolean isBackground)
    {
        _isBackground = isBackground;
    }

    public GlyphDataRecord getGlyphDataRecord()
    {
        return _glyphDataRecord;
    }

    public void setGlyphDataRecord(GlyphDataRecord glyphDataRecord)
    {
        _glyphDataRecord = glyphDataRecord;
    }
}
