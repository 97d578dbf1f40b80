// The Android part of the Maven build (run by gmavenplus in generate-sources):
// 1. unpacks every AAR and puts its classes.jar (and libs/*.jar) on the class paths of this build,
// 2. compiles the app's resources, assets and manifest with Debian's aapt against framework-res.apk,
//    writing the app's R, one R per library package (from its R.txt, with the app's ids) and resources.ap_,
// 3. tells Robolectric where the compiled resources are (com/android/tools/test_config.properties),
// 4. writes the test class path to target/test-classpath.txt for the app driver.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

def base = new File(project.basedir as String)
def target = new File(project.build.directory as String)
def appPackage = project.properties['app.package']
def aapt = project.properties['aapt']
def frameworkRes = project.properties['framework.res']

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def unpack = { File aar, File dir ->
    if (new File(dir, '.unpacked').exists()) return
    dir.mkdirs()
    def zip = new ZipFile(aar)
    zip.entries().each { e ->
        def out = new File(dir, e.name)
        if (e.directory) { out.mkdirs(); return }
        out.parentFile.mkdirs()
        out.bytes = zip.getInputStream(e).bytes
    }
    zip.close()
    // aapt v1 rejects three constructs that aapt2 accepts; rewrite them as text.
    def res = new File(dir, 'res')
    if (res.isDirectory()) {
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.getText('UTF-8')
            def fixed = text
            if (f.parentFile.name.startsWith('values')) {
                fixed = fixed.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                fixed = fixed.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                fixed = fixed.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
            } else {
                fixed = fixed.replace('"@id/', '"@+id/')
            }
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
    new File(dir, '.unpacked').text = 'ok'
}

def resDirs = []
def libraries = [] // [package, R.txt]
def extra = new LinkedHashSet(project.artifacts)
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    unpack(a.file, dir)
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // an AAR without classes still needs a jar for the class path
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) {
        libs.listFiles().findAll { it.name.endsWith('.jar') }.sort().each { jar ->
            def lib = new DefaultArtifact(a.groupId, a.artifactId + '-' + jar.name.replace('.jar', ''), a.version,
                    a.scope, 'jar', null, jarHandler)
            lib.file = jar
            extra << lib
        }
    }
    if (a.scope in ['compile', 'runtime']) {
        def res = new File(dir, 'res')
        if (res.isDirectory()) resDirs << res
        def manifest = new File(dir, 'AndroidManifest.xml')
        def rtxt = new File(dir, 'R.txt')
        if (manifest.exists() && rtxt.exists() && rtxt.length() > 0) {
            def pkg = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
            libraries << [pkg, rtxt]
        }
    }
}
project.resolvedArtifacts = extra

// aapt: skip when no input changed since resources.ap_ was written
def apk = new File(target, 'resources.ap_')
def genDir = new File(target, 'generated-sources/aapt')
def symbolsDir = new File(target, 'aapt')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def newest = [new File(base, 'pom.xml'), new File(base, 'build/android.groovy'), manifest]*.lastModified().max()
[appRes, assets].findAll { it.isDirectory() }.each { d -> d.eachFileRecurse { f -> newest = Math.max(newest, f.lastModified()) } }
if (!apk.exists() || apk.lastModified() < newest || !new File(symbolsDir, 'R.txt').exists()) {
    genDir.deleteDir(); genDir.mkdirs(); symbolsDir.mkdirs()
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', frameworkRes]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    cmd += ['-J', genDir.path, '-F', apk.path, '--output-text-symbols', symbolsDir.path]
    def proc = cmd.execute()
    def err = new StringBuffer()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() != 0) {
        throw new IllegalStateException("aapt failed:\n" + err)
    }

    // One R class per library package, holding that library's symbols with the app's ids.
    def appSymbols = [:]
    new File(symbolsDir, 'R.txt').eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m) appSymbols[m[0][2] + ' ' + m[0][3]] = [m[0][1], m[0][4]]
    }
    def byPackage = [:].withDefault { new TreeMap() }
    libraries.each { pkg, rtxt ->
        if (pkg == appPackage) return
        rtxt.eachLine { line ->
            def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
            if (!m) return
            def key = m[0][2] + ' ' + m[0][3]
            if (appSymbols.containsKey(key)) byPackage[pkg][key] = appSymbols[key]
        }
    }
    byPackage.each { pkg, symbols ->
        def types = symbols.groupBy { k, v -> k.split(' ')[0] }
        def out = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        types.each { type, entries ->
            out << "    public static final class ${type} {\n"
            entries.each { k, v ->
                out << "        public static final ${v[0]} ${k.split(' ')[1]} = ${v[1]};\n"
            }
            out << "    }\n"
        }
        out << "}\n"
        def file = new File(genDir, pkg.replace('.', '/') + '/R.java')
        file.parentFile.mkdirs()
        file.text = out.toString()
    }
}
project.addCompileSourceRoot(genDir.path)

// Robolectric finds the compiled resources through this file on the test class path.
def testConfig = new File(target, 'generated-test-resources/robolectric')
new File(testConfig, 'com/android/tools').mkdirs()
new File(testConfig, 'com/android/tools/test_config.properties').text =
        "android_custom_package=${appPackage}\n" +
        "android_resource_apk=${apk.absolutePath.replace('\\', '/')}\n"
if (!project.testResources.any { it.directory == testConfig.path }) {
    def r = new Resource()
    r.directory = testConfig.path
    project.addTestResource(r)
}

new File(target, 'test-classpath.txt').text = project.testClasspathElements.join(File.pathSeparator)
