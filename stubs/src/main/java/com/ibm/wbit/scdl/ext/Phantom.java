// Stand-in for the IDE's SCDL extension model (com.ibm.wbit.scdl.ext): the part the assembly editor shows in place of a wire target that the module lacks.
package com.ibm.wbit.scdl.ext;

import com.ibm.wsspi.sca.scdl.Part;

public interface Phantom extends Part {
}
