/* Stand-in for the MATLAB Runtime's javabuilder.jar: runs the component's M-files with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where a component's CTF archive, <component>.ctf, is read from.
 */
public interface MWCtfSource
{
    InputStream open(String componentName) throws IOException;
}
