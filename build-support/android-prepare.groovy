// Runs inside Maven through gmavenplus-plugin (bindings: project, session, log), in the
// generate-sources phase. Inputs are pom properties (android.*); see pom.xml.
//
// 1. Resolve: the libraries in `android.libraries` (and `android.testLibraries`) plus their
//    transitive dependencies, with Maven's own resolver (same repositories, settings, offline
//    mode). AndroidX POMs name AAR dependencies without <type>aar</type>, so Maven's normal
//    transitive resolution asks for jars that do not exist; here each node's POM <packaging>
//    decides whether the .aar or the .jar is fetched. Highest version wins (as in Gradle); a
//    version written in the two properties is forced.
// 2. Unpack: classes.jar (and libs/*.jar) of every AAR, and every plain jar of that graph, go into
//    target/classes (test libraries: target/test-classes), so javac and Surefire see them with no
//    class path tricks. AARs that Maven resolved itself (type aar, e.g. androidx.test:monitor via
//    Robolectric) are unpacked into the output directory of their scope.
// 3. Merge the library manifests into the app manifest (a small subset of the real merger).
// 4. aapt (v1) over the app's res/ plus every library's res/ (overlays; the first -S wins) and the
//    merged assets, linked against `android.framework.res` (Debian's framework-res.apk, API 29,
//    or a Maven coordinate such as org.robolectric:android-all:14-robolectric-10818077, API 34):
//    R.java for the app, R.txt, and the resource APK that Robolectric loads (binary resources
//    mode). Each library package gets an R class with the symbols of its own R.txt and the app's
//    final ids. Library resources written for aapt2 are first rewritten into forms aapt 1 takes.
// 5. Write com/android/tools/test_config.properties for Robolectric.

import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import javax.xml.parsers.DocumentBuilderFactory

import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Resource
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest

long started = System.currentTimeMillis()

def prop = { String name, String dflt = null ->
    def v = session.userProperties.getProperty(name) ?: project.properties.getProperty(name) ?: dflt
    if (v == null) throw new IllegalStateException("missing property " + name)
    v.trim()
}

File target = new File(project.build.directory)
File work = new File(target, 'android')
File libsDir = new File(work, 'libs')
File classesDir = new File(project.build.outputDirectory)
File testClassesDir = new File(project.build.testOutputDirectory)
File rDir = new File(target, 'generated-sources/android-r')
File testResDir = new File(target, 'generated-test-resources/android')
File mergedAssets = new File(work, 'assets')
File resourceApk = new File(work, 'resources.ap_')

String appPackage = prop('android.package')
File manifest = new File(prop('android.manifest'))
File appRes = new File(prop('android.res'))
File appAssets = new File(prop('android.assets'))
String aapt = prop('android.aapt', 'aapt')
String frameworkSpec = prop('android.framework.res')
File frameworkRes = new File(frameworkSpec)
if (!frameworkRes.isFile() && frameworkSpec ==~ /[^:\/]+:[^:\/]+:[^:\/]+/) {
    // a Maven coordinate, e.g. org.robolectric:android-all:14-robolectric-10818077 (its
    // resources.arsc is API 34: aapt 1 links android:lStar & co. against it)
    def (g, a, v) = frameworkSpec.split(':')
    frameworkRes = session.container.lookup(RepositorySystem).resolveArtifact(session.repositorySession,
            new ArtifactRequest(new DefaultArtifact(g, a, 'jar', v), project.remoteProjectRepositories, null)).artifact.file
}
if (!frameworkRes.isFile()) {
    throw new IllegalStateException(frameworkRes.path + " is missing: apt-get install -y aapt android-framework-res")
}

// classes unpacked by the previous run go first, so a changed library list leaves nothing stale
File unpackedList = new File(work, 'unpacked-classes.txt')
if (unpackedList.isFile()) unpackedList.eachLine { new File(it).delete() }
[work, rDir, testResDir, classesDir, testClassesDir].each { it.mkdirs() }
work.listFiles().each { if (it.name != 'libs') { it.isDirectory() ? it.deleteDir() : it.delete() } }
rDir.deleteDir(); rDir.mkdirs()
def unpacked = []

// ---------------------------------------------------------------- helpers
def xml = { File f ->
    def dbf = DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    dbf.newDocumentBuilder().parse(f).documentElement
}
def childText = { root, String name ->
    def nodes = root.childNodes
    for (int i = 0; i < nodes.length; i++) {
        def n = nodes.item(i)
        if (n.nodeType == org.w3c.dom.Node.ELEMENT_NODE && n.localName == name) return n.textContent.trim()
    }
    null
}
// copy the entries of a jar (given as stream) into a class directory
def unpackClasses = { InputStream jarStream, File dest ->
    def zin = new ZipInputStream(jarStream)
    ZipEntry e
    while ((e = zin.nextEntry) != null) {
        String n = e.name
        if (e.directory || n == 'module-info.class' || n.startsWith('META-INF/versions/')
                || n == 'META-INF/MANIFEST.MF' || n ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/) continue
        File out = new File(dest, n)
        out.parentFile.mkdirs()
        out.withOutputStream { os -> os << zin }
        unpacked << out.path
    }
}
def unzip = { File zip, File dest ->
    dest.deleteDir(); dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry " + e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
        }
    }
}
def ga = { a -> "${a.groupId}:${a.artifactId}".toString() }

// ---------------------------------------------------------------- 1. resolve
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.dependencyGraphTransformer = null      // keep all versions; we mediate (highest wins)
def repos = project.remoteProjectRepositories

def forced = [:]
def collect = new CollectRequest()
collect.repositories = repos
def parseCoords = { String property ->
    prop(property, '').split(/[\s,]+/).findAll { it }.collect { c ->
        def p = c.split(':')
        if (p.length != 3) throw new IllegalStateException(property + " entry must be group:artifact:version: " + c)
        forced["${p[0]}:${p[1]}".toString()] = p[2]
        collect.addDependency(new Dependency(new DefaultArtifact(p[0], p[1], 'jar', p[2]), 'compile'))
        "${p[0]}:${p[1]}".toString()
    }
}
def mainRoots = parseCoords('android.libraries')
def testRoots = parseCoords('android.testLibraries')   // e.g. androidx.test:core; classes go to test-classes
def root = system.collectDependencies(repoSession, collect).root

// highest version per group:artifact over the whole graph (main and test libraries together,
// like a test runtime class path)
def best = [:]
def nodeByGav = [:]     // group:artifact:version -> a node of it (the one with most children)
def seen = Collections.newSetFromMap(new IdentityHashMap())
def walkAll
walkAll = { node ->
    if (!seen.add(node)) return
    def a = node.artifact
    if (a != null) {
        String k = ga(a)
        if (!best[k] || new ComparableVersion(a.version) > new ComparableVersion(best[k])) best[k] = a.version
        String gav = k + ':' + a.version
        if (!nodeByGav[gav] || nodeByGav[gav].children.size() < node.children.size()) nodeByGav[gav] = node
    }
    node.children.each { walkAll(it) }
}
walkAll(root)
best.putAll(forced)

// what is reachable from the roots, each group:artifact at its selected version and with that
// version's own dependencies (as Gradle does); breadth-first order = resource overlay order
def reachable = { roots ->
    def order = []
    def queue = new ArrayDeque(roots)
    def visited = new HashSet()
    while (!queue.isEmpty()) {
        String k = queue.poll()
        if (!visited.add(k)) continue
        order << k
        nodeByGav[k + ':' + best[k]].children.each { queue.add(ga(it.artifact)) }
    }
    order
}
def mainOrder = reachable(mainRoots)
def testOrder = reachable(testRoots) - mainOrder

// what Maven already puts on the class path wins (e.g. androidx.annotation managed in the pom)
def onMavenCompileCp = project.artifacts.findAll { it.scope in ['compile', 'provided', 'system', 'runtime'] }
        .collect { ga(it) } as Set
def onMavenTestCp = project.artifacts.collect { ga(it) } as Set

def libs = []   // [ga, version, ext, file, test]
def fetch = { String k, boolean test ->
    if (k in (test ? onMavenTestCp : onMavenCompileCp)) { log.info("android: ${k} comes from the Maven class path, skipped"); return }
    def (g, a) = k.split(':')
    String v = best[k]
    def pomReq = new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)
    File pom = system.resolveArtifact(repoSession, pomReq).artifact.file
    String packaging = childText(xml(pom), 'packaging') ?: 'jar'
    if (packaging == 'pom') { log.info("android: ${k}:${v} is a pom, nothing to unpack"); return }
    String ext = packaging == 'aar' ? 'aar' : 'jar'
    File f = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
    libs << [ga: k, version: v, ext: ext, file: f, test: test]
}
mainOrder.each { fetch(it, false) }
testOrder.each { fetch(it, true) }

// AARs that Maven resolved itself (type aar, left off the class path), e.g. androidx.test:monitor
def mavenAars = project.artifacts.findAll { it.type == 'aar' && it.file != null }

// ---------------------------------------------------------------- 2. unpack
def resDirs = []
def libPackages = new LinkedHashSet()
def assetDirs = []
def libManifests = []
def libSymbols = [:]    // library package -> set of "type name" from its R.txt (null: all symbols)
def unpackAar = { String key, File aar, File classesDest ->
    File dir = new File(libsDir, key.replace(':', '/'))
    File stamp = new File(dir, '.source')
    String id = aar.absolutePath + '@' + aar.length() + '@' + aar.lastModified()
    if (!(stamp.isFile() && stamp.text == id)) { unzip(aar, dir); stamp.text = id }
    // aapt2-era AARs: aapt 1 rejects <id name="x"/> ("Found tag id where item is expected":
    // <item type="id" name="x"/> means the same) and a format on a framework attribute
    // inside <declare-styleable> ('Attribute "android:alpha" has already been defined')
    new File(dir, 'res').listFiles()?.findAll { it.isDirectory() && it.name.startsWith('values') }?.each { vd ->
        vd.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            String u = t.replaceAll(/<id(\s+name="[^"]*")\s*\/>/, '<item type="id"$1/>')
                    .replaceAll(/<id(\s+name="[^"]*")\s*>\s*<\/id>/, '<item type="id"$1/>')
                    .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                    .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
                    .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            if (u != t) f.setText(u, 'UTF-8')
        }
    }
    File classesJar = new File(dir, 'classes.jar')
    if (classesJar.isFile()) classesJar.withInputStream { unpackClasses(it, classesDest) }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        j.withInputStream { unpackClasses(it, classesDest) }
    }
    File m = new File(dir, 'AndroidManifest.xml')
    String pkg = m.isFile() ? xml(m).getAttribute('package') : null
    if (pkg) {
        libPackages << pkg
        // the symbols this library's code may reference through its own R class
        File rTxt = new File(dir, 'R.txt')
        if (!rTxt.isFile()) libSymbols[pkg] = null
        else if (!libSymbols.containsKey(pkg) || libSymbols[pkg] != null) {
            def set = libSymbols[pkg] ?: new LinkedHashSet()
            rTxt.eachLine { line -> def f = line.split(' ', 4); if (f.length == 4) set << (f[1] + ' ' + f[2]) }
            libSymbols[pkg] = set
        }
    }
    if (m.isFile()) libManifests << m
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    File assets = new File(dir, 'assets')
    if (assets.isDirectory()) assetDirs << assets
}
libs.each { lib ->
    File dest = lib.test ? testClassesDir : classesDir
    if (lib.ext == 'aar') unpackAar("${lib.ga}:${lib.version}", lib.file, dest)
    else lib.file.withInputStream { unpackClasses(it, dest) }
}
mavenAars.each { art ->
    File dest = art.scope == 'test' ? testClassesDir : classesDir
    unpackAar("${ga(art)}:${art.version}", art.file, dest)
}
unpackedList.text = unpacked.join('\n')

// aapt2-era AARs (e.g. material 1.7+) define <macro>s, which aapt 1 does not know: expand every
// @macro/name reference in the libraries' XML files and drop the definitions
def macros = [:]
def macroRx = ~/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/
resDirs.each { res ->
    res.listFiles().findAll { it.isDirectory() && it.name.startsWith('values') }.each { vd ->
        vd.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            def m = macroRx.matcher(t)
            while (m.find()) macros[m.group(1)] = m.group(2).trim()
            if (t.contains('<macro')) f.setText(t.replaceAll(macroRx, ''), 'UTF-8')
        }
    }
}
// aapt 1 rejects a reference to an id that is only created later (@+id) in the same file;
// in library XML, @+id/ is equivalent
resDirs.each { res ->
    res.listFiles().findAll { it.isDirectory() && !it.name.startsWith('values') }.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            if (t.contains('"@id/')) f.setText(t.replace('"@id/', '"@+id/'), 'UTF-8')
        }
    }
}
if (macros) {
    def expand
    expand = { String v, int depth -> depth > 10 ? v : v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? expand(macros[n], depth + 1) : all } }
    resDirs.each { res ->
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            String t = f.getText('UTF-8')
            if (t.contains('@macro/')) f.setText(expand(t, 0), 'UTF-8')
        }
    }
    log.info("android: expanded ${macros.size()} resource macros")
}
log.info("android: ${libs.count { !it.test }} main and ${libs.count { it.test }} test libraries (" +
        libs.count { it.ext == 'aar' } + " AARs), ${mavenAars.size()} AARs from Maven")
log.info("android: main: " + libs.findAll { !it.test }.collect { "${it.ga}:${it.version}" }.join(' '))
if (testOrder) log.info("android: test: " + libs.findAll { it.test }.collect { "${it.ga}:${it.version}" }.join(' '))
log.info("android: AARs resolved by Maven: " + mavenAars.collect { "${ga(it)}:${it.version} (${it.scope})" }.join(' '))

// ---------------------------------------------------------------- 3. manifest merge
// A small subset of the Android manifest merger: library <uses-permission>/<permission> and
// <application> components (activity, service, receiver, provider, meta-data, ...) are added to
// the app manifest; an element the app (or an earlier library) already declares with the same
// android:name keeps its attributes and only gains missing children; tools:node="remove" drops
// an element. ${applicationId} and the pom's android.manifestPlaceholders are substituted,
// relative class names are expanded with the library's package, tools:* attributes are stripped.
final String ANDROID_NS = 'http://schemas.android.com/apk/res/android'
final String TOOLS_NS = 'http://schemas.android.com/tools'
def placeholders = [applicationId: appPackage]
prop('android.manifestPlaceholders', '').split(/[\s,]+/).findAll { it.contains('=') }.each {
    def kv = it.split('=', 2); placeholders[kv[0]] = kv[1]
}
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def doc = dbf.newDocumentBuilder().parse(manifest)
def appRoot = doc.documentElement
if (!appRoot.getAttribute('package')) appRoot.setAttribute('package', appPackage)
def elements = { parent -> (0..<parent.childNodes.length).collect { parent.childNodes.item(it) }
        .findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE } }
def application = elements(appRoot).find { it.localName == 'application' }
if (application == null) { application = doc.createElement('application'); appRoot.appendChild(application) }
def key = { el -> el.localName + '|' + el.getAttributeNS(ANDROID_NS, 'name') }
def findChild = { parent, String k -> elements(parent).find { key(it) == k } }
def fixAttrs
fixAttrs = { el, String libPkg ->
    def attrs = el.attributes
    for (int i = 0; i < attrs.length; i++) {
        def a = attrs.item(i)
        String v = a.value
        placeholders.each { k, val -> v = v.replace('${' + k + '}', val) }
        if (libPkg && a.namespaceURI == ANDROID_NS && a.localName == 'name' && v.startsWith('.')
                && el.localName in ['activity', 'activity-alias', 'service', 'receiver', 'provider', 'application']) {
            v = libPkg + v
        }
        if (v.contains('${')) log.warn("android: unresolved placeholder in manifest: " + v)
        a.value = v
    }
    elements(el).each { fixAttrs(it, libPkg) }
}
fixAttrs(appRoot, null)
int merged = 0
// an element already present (same tag and android:name) keeps its attributes and gains the
// child elements it lacks (e.g. the <meta-data> of androidx.startup's InitializationProvider),
// unless it says tools:node="replace" or "remove"
def mergeInto
mergeInto = { existing, el, String libPkg ->
    if (existing.getAttributeNS(TOOLS_NS, 'node') in ['remove', 'removeAll', 'replace']) return
    elements(el).each { c ->
        if (!c.getAttributeNS(ANDROID_NS, 'name')) return   // intent-filter etc.: keep the first
        def same = findChild(existing, key(c))
        if (same == null) {
            def copy = doc.importNode(c, true); fixAttrs(copy, libPkg); existing.appendChild(copy); merged++
        } else mergeInto(same, c, libPkg)
    }
}
libManifests.each { File lm ->
    def lroot = dbf.newDocumentBuilder().parse(lm).documentElement
    String libPkg = lroot.getAttribute('package')
    def candidates = elements(lroot).findAll { it.localName in ['uses-permission', 'uses-permission-sdk-23', 'permission'] }
    def lapp = elements(lroot).find { it.localName == 'application' }
    if (lapp != null) candidates += elements(lapp)
    candidates.each { el ->
        def parent = el.parentNode.localName == 'application' ? application : appRoot
        def existing = findChild(parent, key(el))
        if (existing == null) {
            def copy = doc.importNode(el, true); fixAttrs(copy, libPkg); parent.appendChild(copy); merged++
        } else mergeInto(existing, el, libPkg)
    }
}
def stripTools
stripTools = { el ->
    elements(el).each { c ->
        if (c.getAttributeNS(TOOLS_NS, 'node') in ['remove', 'removeAll']) el.removeChild(c) else stripTools(c)
    }
    def attrs = el.attributes
    for (int i = attrs.length - 1; i >= 0; i--) {
        def a = attrs.item(i)
        if (a.namespaceURI == TOOLS_NS || (a.prefix == 'xmlns' && a.value == TOOLS_NS)) el.removeAttributeNode(a)
    }
}
stripTools(appRoot)
def dropBlank
dropBlank = { el ->
    (0..<el.childNodes.length).collect { el.childNodes.item(it) }.each { c ->
        if (c.nodeType == org.w3c.dom.Node.TEXT_NODE && !c.textContent.trim()) el.removeChild(c)
        else if (c.nodeType == org.w3c.dom.Node.ELEMENT_NODE) dropBlank(c)
    }
}
dropBlank(appRoot)
File mergedManifest = new File(work, 'AndroidManifest.xml')
def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
tf.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, 'yes')
tf.setOutputProperty('{http://xml.apache.org/xslt}indent-amount', '4')
tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(mergedManifest))
log.info("android: merged ${merged} elements from ${libManifests.size()} library manifests into ${mergedManifest}")

// ---------------------------------------------------------------- 4. aapt
mergedAssets.mkdirs()
// library assets first, app assets last so the app wins
(assetDirs + (appAssets.isDirectory() ? [appAssets] : [])).each { src ->
    def srcPath = src.toPath()
    java.nio.file.Files.walk(srcPath).withCloseable { stream ->
        stream.filter { java.nio.file.Files.isRegularFile(it) }.forEach { f ->
            def dest = mergedAssets.toPath().resolve(srcPath.relativize(f).toString())
            java.nio.file.Files.createDirectories(dest.parent)
            java.nio.file.Files.copy(f, dest, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
        }
    }
}

def extraPackages = libPackages.findAll { it != appPackage }
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--output-text-symbols', work.path,
           '-M', mergedManifest.path,
           '-I', frameworkRes.path,
           '-J', rDir.path,
           '-F', resourceApk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (mergedAssets.list().length > 0) cmd += ['-A', mergedAssets.path]
if (session.userProperties.getProperty('android.aapt.debug')) log.info('android: ' + cmd.join(' '))

def proc
try {
    proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
} catch (IOException e) {
    throw new IllegalStateException("cannot run ${aapt}: apt-get install -y aapt android-framework-res", e)
}
def out = proc.inputStream.text
int rc = proc.waitFor()
if (rc != 0) {
    log.error(out)
    throw new IllegalStateException("aapt failed with exit code " + rc + " (run with -Dandroid.aapt.debug=true to see the command)")
}
if (out.trim()) log.debug(out)

// R classes of the libraries, like the Android Gradle plugin: each library package gets the
// symbols of its own R.txt, with the final ids of the app (from aapt's R.txt).
def appSymbols = new LinkedHashMap()   // "type name" -> [javaType, value]
new File(work, 'R.txt').eachLine { line ->
    def f = line.split(' ', 4)
    if (f.length == 4) appSymbols[f[1] + ' ' + f[2]] = [f[0], f[3]]
}
int missing = 0
int rClasses = 0
extraPackages.each { String pkg ->
    def wanted = libSymbols[pkg] == null ? appSymbols.keySet() : libSymbols[pkg]
    if (wanted.isEmpty()) return
    rClasses++
    def byType = new TreeMap()
    wanted.each { k ->
        def v = appSymbols[k]
        if (v == null) { missing++; log.debug("android: ${pkg}: no resource ${k}"); return }
        def (type, name) = k.split(' ')
        byType.computeIfAbsent(type) { [] } << "        public static final ${v[0]} ${name} = ${v[1]};"
    }
    File rFile = new File(rDir, pkg.replace('.', '/') + '/R.java')
    rFile.parentFile.mkdirs()
    rFile.withWriter('UTF-8') { w ->
        w << "/* generated by build-support/android-prepare.groovy from aapt's R.txt */\n"
        w << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
        byType.each { type, fields ->
            w << "\n    public static final class ${type} {\n        private ${type}() {}\n"
            fields.each { w << it << '\n' }
            w << '    }\n'
        }
        w << '}\n'
    }
}
if (missing) log.warn("android: ${missing} symbols named in library R.txt files are not in the merged resources (see -X)")

project.addCompileSourceRoot(rDir.path)

// ---------------------------------------------------------------- 5. Robolectric config
File cfg = new File(testResDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p.setProperty('android_merged_manifest', mergedManifest.absolutePath)
p.setProperty('android_resource_apk', resourceApk.absolutePath)
p.setProperty('android_custom_package', appPackage)
cfg.withOutputStream { p.store(it, 'generated by build-support/android-prepare.groovy') }
def r = new Resource()
r.directory = testResDir.path
project.addTestResource(r)

log.info("android: R for ${appPackage} and ${rClasses} library packages, " +
        "${resourceApk.name} ${resourceApk.length()} bytes, ${System.currentTimeMillis() - started} ms")
