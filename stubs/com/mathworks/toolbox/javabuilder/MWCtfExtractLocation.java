/* Stand-in for the MATLAB Runtime's javabuilder.jar: runs the component's M-files with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * The folder that a CTF archive is unpacked into.
 */
public class MWCtfExtractLocation
{
    /** A folder under java.io.tmpdir */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(new File(System.getProperty("java.io.tmpdir"), "mcrCache").getPath());

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    public String getPath()
    {
        return fPath;
    }
}
