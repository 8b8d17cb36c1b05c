// Stand-in for the map framework's file manager: one shared instance and nothing more.
package com.rma.io;

public class FileManagerImpl
{
    private static final FileManagerImpl _fileManager = new FileManagerImpl();

    public static FileManagerImpl getFileManager()
    {
        return _fileManager;
    }
}
