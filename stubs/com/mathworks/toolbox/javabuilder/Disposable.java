/* Stand-in for the MATLAB Runtime's javabuilder.jar: runs the component's M-files with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

/**
 * An object whose resources are freed by dispose().
 */
public interface Disposable
{
    void dispose();
}
