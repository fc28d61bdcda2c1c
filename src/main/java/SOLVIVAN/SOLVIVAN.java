package SOLVIVAN;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * MATLAB static compiler generated Java class for: SOLVIVAN
 *
 */
public class SOLVIVAN extends MWComponentInstance<SOLVIVAN>
{
    /**
     * Tracks all live instances of this class so they can be disposed together.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    /** Commonly used method signatures */
    private static final MWFunctionSignature sSNVSignature =
        new MWFunctionSignature(/* max outputs = */ 1, 
                                /* has varargout = */ false, 
                                /* function name = */ "SNV",
                                /* max inputs = */ 1, 
                                /* has varargin = */ false);
    
    /**
     * Internal constructor that wraps the given MCR instance and registers
     * this object in sInstances.
     */
    private SOLVIVAN(MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(SOLVIVAN.class) {
            // Registered so disposeAllInstances can reach every instance, whichever constructor
            // built it. The set is a plain HashSet shared by all threads, so it is guarded by the
            // SOLVIVAN.class lock, the same one that dispose and disposeAllInstances take.
            sInstances.add(this);
        }
    }

    /** 
     * Constructs a new instance of the SOLVIVAN class.
     */
    public SOLVIVAN() throws MWException
    {
      this(SNV_MATLABMCRFactory.newInstance());
    }
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
                                        new MWCtfExtractLocation(path), 
                                        new MWCtfDirectorySource(path));
    }

    /** 
     * Constructs a new instance of the SOLVIVAN class, using the given folder
     * both as the CTF archive source and as the extraction location.
     * @param pathToCTFArchive The path to the folder that contains the 
     *                         ctf archive for this class
     */
    public SOLVIVAN(String pathToCTFArchive) throws MWException 
    {
        this(SNV_MATLABMCRFactory.newInstance(getPathToComponentOptions(pathToCTFArchive)));
    }
    
    /** 
     * Constructs a new instance of the SOLVIVAN class. Component options such as the 
     * CTF archive extraction location and the classloader delegation style are 
     * specified using the {@link MWComponentOptions} class. If the options carry
     * no CTF source, the default class loader source is used.
     * @param componentOptions The component options for this instance
     */
    public SOLVIVAN(MWComponentOptions componentOptions) throws MWException
    {
      this(SNV_MATLABMCRFactory.newInstance(componentOptions));
    }
    
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            // This is in finally so the instance leaves sInstances even when super.dispose()
            // throws; otherwise disposeAllInstances would dispose it again.
            synchronized(SOLVIVAN.class) {
                sInstances.remove(this);
            }
        }
    }
  
   
    /**
     * Runs the SNV MATLAB function as a standalone program with the given
     * command line arguments.
     *
     * @param args Command line arguments passed to the function.
     */
    public static void main(String[] args)
    {
        try {
            // This runtime never enters sInstances, so disposeAllInstances does not reach it.
            MWMCR mcr = SNV_MATLABMCRFactory.newInstance();
            mcr.runMain( sSNVSignature, args);
            mcr.dispose();
        } catch(Throwable t) {
            // Every error is printed to System.err and main returns normally.
            t.printStackTrace();
        }
    }
    
    /**
     * Disposes of all SOLVIVAN instances.
     */
    public static void disposeAllInstances()
    {
        // dispose() takes this lock again inside the loop; Java monitors are reentrant, so this
        // does not deadlock.
        synchronized(SOLVIVAN.class) {
            // iterate over a copy, since dispose() removes the instance from sInstances
            for (Disposable d : new ArrayList<Disposable>(sInstances)) {
                d.dispose();
            }
            // The set is normally empty by now, since each dispose() removes its own entry.
            sInstances.clear();
        }
    }

    /**
     * Provides the standard interface for calling the <code>SNV</code> 
     * MATLAB function.
     * 
     * This method processes specified inputs from Java methods, passing  them to the
     * MATLAB function and marshalling the resulting outputs back 
     * into the specified return list.
     * 
     * @param  lhs    List in which to place return arguments.
     * @param  rhs    List of parameters passed to the function.
     * @exception MWException An error has occurred during the function call.
     */
    public void SNV(List lhs, List rhs) throws MWException
    {
        // lhs must already hold one slot per output wanted and must allow set(), as in the tests'
        // Arrays.asList(new Object[1]).
        fMCR.invoke(lhs, rhs, sSNVSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>SNV</code> 
     * MATLAB function.
     * 
     * This method processes specified inputs from Java methods, passing  them to the
     * MATLAB function and marshalling the resulting outputs back 
     * into the specified return array.
     *
     * @param  lhs    Array in which to place return arguments.
     * @param  rhs    Array of parameters passed to the function.
     * @exception MWException An error has occurred during the function call.
     */
    public void SNV(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList writes through to the arrays, so outputs placed in the list land in lhs
        // itself.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSNVSignature);
    }
    
    /**
     * Calls the SNV MATLAB function and returns the requested number of outputs.
     * 
     * @param  nargout Number of outputs to return.
     * @param  args    Inputs passed to the function.
     * @return  Array of length nargout containing the function outputs.
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] SNV(int nargout, Object... args) throws MWException
    {
        // nargout sets how many outputs are requested; a negative value throws
        // NegativeArraySizeException before the function runs.
        Object[] lhs = new Object[nargout];
        // Java binds a lone double[][] argument, or an Object[] variable such as the tests'
        // SPECTRA, as args itself rather than as one element; getRhsCompat builds the input list
        // from args and the signature.
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(args, sSNVSignature), sSNVSignature);
        return lhs;
    }
    
}
